/*
 * Before each test, starts an HTTP server on a free loopback port and builds a new
 * OkHttpDownloader; after each test, shuts both down. The server counts every request and answers
 * /picture.png with BODY and any other path with 404. Every answer is marked cacheable for 600
 * seconds, which is what lets the offline load be served from the cache without a second request.
 * The request count is how the tests tell a cache hit from a network fetch.
 */
package com.squareup.picasso;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

/** The OkHttp downloader against a small HTTP server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpDownloaderTest {

	static final byte[] BODY = "not really a picture".getBytes();

	HttpServer server;
	final AtomicInteger requests = new AtomicInteger();
	OkHttpDownloader downloader;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port, which uri() reads back; a backlog of 0 takes
		// the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.incrementAndGet();
			boolean found = exchange.getRequestURI().getPath().equals("/picture.png");
			exchange.getResponseHeaders().add("Cache-Control", "max-age=600");
			// A length of -1 sends no body, as the 404 needs, while 200 gives the exact length
			// that the first test compares with getContentLength.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? BODY.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				if (found) {
					out.write(BODY);
				}
			}
		});
		server.start();
		downloader = new OkHttpDownloader(RuntimeEnvironment.getApplication());
	}

	@After
	public void stopServer() {
		downloader.shutdown();
		server.stop(0);
	}

	Uri uri(String path) {
		return Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + path);
	}

	static byte[] read(Downloader.Response response) throws Exception {
		try (InputStream in = response.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toByteArray();
		}
	}

	@Test
	public void loadsFromTheNetworkThenOfflineFromTheCache() throws Exception {
		Downloader.Response response = downloader.load(uri("/picture.png"), 0);
		assertArrayEquals(BODY, read(response));
		assertEquals(BODY.length, response.getContentLength());
		assertFalse(response.cached);

		response = downloader.load(uri("/picture.png"), NetworkPolicy.OFFLINE.index);
		assertArrayEquals(BODY, read(response));
		assertTrue(response.cached);
		// Still 1, so the offline load was answered from the cache alone.
		assertEquals(1, requests.get());

		// No cache: the server is asked again, though the cache holds the picture.
		response = downloader.load(uri("/picture.png"), NetworkPolicy.NO_CACHE.index);
		assertArrayEquals(BODY, read(response));
		assertFalse(response.cached);
		assertEquals(2, requests.get());
	}

	@Test
	public void anErrorCodeThrowsResponseException() throws Exception {
		try {
			downloader.load(uri("/missing.png"), 0);
			fail();
		} catch (Downloader.ResponseException e) {
			// responseCode carries the server's status, here the 404 sent for any path other than
			// /picture.png.
			assertEquals(404, e.responseCode);
		}
	}
}
