/*
 * Fetches images over HTTP for Picasso with an OkHttpClient. It turns Picasso's network-policy
 * bits into an OkHttp Cache-Control and turns the OkHttp response into a Picasso Response. The
 * constructors chain down to the one taking a client; the Context and File forms build a default
 * client with timeouts and attach a disk cache of the size Utils works out. load runs each call on
 * the caller's thread, and shutdown closes whatever cache the client holds.
 */
package com.squareup.picasso;

import android.content.Context;
import android.net.Uri;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** A {@link Downloader} which uses OkHttp to download images. */
public class OkHttpDownloader implements Downloader {
  private final OkHttpClient client;

  /**
   * Builds a client with a 15 s connect timeout and 20 s read and write timeouts.
   */
  private static OkHttpClient defaultOkHttpClient() {
    OkHttpClient client = new OkHttpClient();
    client.setConnectTimeout(15000L, TimeUnit.MILLISECONDS);
    client.setReadTimeout(20000L, TimeUnit.MILLISECONDS);
    client.setWriteTimeout(20000L, TimeUnit.MILLISECONDS);
    return client;
  }

  /** Create new downloader that uses OkHttp with the default cache directory. */
  public OkHttpDownloader(Context context) {
    this(Utils.createDefaultCacheDir(context));
  }

  public OkHttpDownloader(File cacheDir) {
    this(cacheDir, Utils.calculateDiskCacheSize(cacheDir));
  }

  /** Create new downloader that uses OkHttp. Will use the specified {@code cacheDir} and {@code maxSize}. */
  public OkHttpDownloader(File cacheDir, long maxSize) {
    this(defaultOkHttpClient());
    // If the cache cannot be created, the IOException is swallowed and the client runs without a
    // disk cache.
    try {
      client.setCache(new Cache(cacheDir, maxSize));
    } catch (IOException ignored) {
    }
  }

  /**
   * Create new downloader that uses the specified {@link OkHttpClient} for
   * network requests.
   */
  public OkHttpDownloader(OkHttpClient client) {
    // The client is used as given, and its cache, if any, is the one shutdown later closes.
    this.client = client;
  }

  @Override public Response load(Uri uri, int networkPolicy) throws IOException {
    CacheControl cacheControl = null;
    // A policy of 0 sends no Cache-Control, so OkHttp's default caching applies.
    if (networkPolicy != 0) {
      // Offline-only overrides the read and write bits: FORCE_CACHE answers from the cache alone,
      // and an uncached image comes back as 504, which the check below turns into a
      // ResponseException.
      if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
        cacheControl = CacheControl.FORCE_CACHE;
      } else {
        CacheControl.Builder builder = new CacheControl.Builder();
        // noCache skips reading the cache and noStore skips writing it; a policy that sets neither
        // builds an empty Cache-Control.
        if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
          builder.noCache();
        }
        if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
          builder.noStore();
        }
        cacheControl = builder.build();
      }
    }

    Request.Builder builder = new Request.Builder().url(uri.toString());
    if (cacheControl != null) {
      builder.cacheControl(cacheControl);
    }

    // execute() blocks until the response headers arrive, so load cannot run on Android's main
    // thread.
    com.squareup.okhttp.Response response = client.newCall(builder.build()).execute();
    int responseCode = response.code();
    // Any code of 300 or above is a failure. The body is closed before throwing so the connection
    // is released.
    if (responseCode >= 300) {
      response.body().close();
      // The message joins the code and the reason phrase, so 404 with Not Found reads "404 Not
      // Found".
      throw new ResponseException(responseCode + " " + response.message(),
          networkPolicy, responseCode);
    }

    // True whenever OkHttp used a cached response for this call.
    boolean fromCache = response.cacheResponse() != null;

    ResponseBody responseBody = response.body();
    // The caller owns the stream. contentLength is -1 when the server gives no length.
    return new Response(responseBody.byteStream(), fromCache, responseBody.contentLength());
  }

  /** Closes the disk cache, if the client has one. */
  @Override public void shutdown() {
    Cache cache = client.getCache();
    if (cache != null) {
      try {
        // A failed close is ignored, so shutdown does not throw for it.
        cache.close();
      } catch (IOException ignored) {
      }
    }
  }
}
