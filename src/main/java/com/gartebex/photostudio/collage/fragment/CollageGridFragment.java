/*
 * Shows collage layout thumbnails as pages of twelve buttons in a swipeable pager, with a dot
 * indicator and a native ad. onCreateView attaches GridPagerAdapter to the pager, links the
 * indicator and turns to the page that holds CollageConfig.selectedLayout. The adapter builds each
 * page when the pager asks for it, loading each thumbnail from the app assets and tagging each
 * button with its layout index. onResume installs a key listener so that Back, while
 * CollageConfig.isGridVisible is false, restarts StartActivity with the selected layout.
 * CollageConfig's static fields are the state shared with the rest of the app.
 */
package com.gartebex.photostudio.collage.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.gartebex.photostudio.R;
import com.gartebex.photostudio.collage.activity.StartActivity;
import com.gartebex.photostudio.collage.layout.CollageConfig;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.InputStream;

public class CollageGridFragment extends Fragment{
	ViewPager pager;
	CirclePageIndicator indicator;
	/**
	 * Total number of layout thumbnails; a button is filled only when its index is below this.
	 * Nine pages of twelve buttons give 108, so every button on every page gets a thumbnail.
	 */
	int itemCount=108;
	
	/**
	 * The cast to StartActivity throws ClassCastException if any other activity hosts this
	 * fragment; the helper is told each time the fragment is created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		((StartActivity) getActivity()).getFragmentHelper().onFragmentCreated();
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_grid, container, false);
		pager=(ViewPager)view.findViewById(R.id.viewPagerGridNormal);
		// The activity serves as the adapter's context, supplying both the layout inflater and the
		// asset manager.
		pager.setAdapter(new GridPagerAdapter(getActivity()));
		
		indicator = (CirclePageIndicator)view.findViewById(R.id.pagerIndicatorGridNormal);
		indicator.setViewPager(pager);
		// The filled dot marks the current page, stroke width 0 removes the dot outline, and the
		// page color fills the other dots.
		indicator.setFillColor(getResources().getColor(R.color.collage_bg_color));
			
		
		indicator.setStrokeWidth(0);
		indicator.setPageColor(getResources().getColor(R.color.cardview_dark_background));
		
		// 12 grids per page
		if (CollageConfig.selectedLayout > 0) {
			// For example, layout 25 opens page 2, which holds layouts 24 to 35. Layout 0 needs no call
			// because the pager already starts on page 0.
			pager.setCurrentItem(CollageConfig.selectedLayout / 12);
		} 

		
		// A default request is sent to the native ad view each time this view is created.
		AdRequest adRequest = new AdRequest.Builder().build();
		NativeExpressAdView mNEAdView = (NativeExpressAdView) view.findViewById(R.id.NEAdView);
		mNEAdView.loadAd(adRequest);
		
		return view;
		
	}
	@Override
    public void onResume() {
        super.onResume();

        // Focusable in touch mode lets the root view take focus, which it needs to receive key
        // events such as Back.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
        }

        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only key release is handled, so one press of Back acts once rather than on both
                // down and up.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // While the grid is hidden, Back relaunches StartActivity with the
                        // selected layout and finishes this activity. Otherwise false is returned,
                        // so default Back handling runs.
                        if(!CollageConfig.isGridVisible)
                        {
	                    	Intent intent = new Intent(getActivity(), StartActivity.class);
							// The "collage" extra passes the selected layout index to the new
							// StartActivity.
							intent.putExtra("collage", CollageConfig.selectedLayout);
							startActivity(intent);
							
							getActivity().finish();
	                        return true;
                    	}
 
                    }
                }

                return false;
            }

        });
    }
	
	/**
	 * Builds each pager page on demand: one inflated grid of twelve image buttons per position,
	 * covering twelve consecutive layout indices.
	 */
	private class GridPagerAdapter extends PagerAdapter {
		Context context;
		
		public GridPagerAdapter(Context context) {
			this.context=context;
			}
		
		@Override
		public int getCount() {
			
			// 9 pages × 12 buttons = 108, matching itemCount, so no page is partly empty.
			return 9;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			
			// Each page's key object is its root view itself, the same object instantiateItem
			// returns.
			return view == object;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
			
		}
		
		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager destroy and rebuild every page whenever
			// notifyDataSetChanged is called, instead of keeping existing pages.
			return POSITION_NONE;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
						
			// Inflated without a parent; container.addView below attaches it and destroyItem later
			// removes it.
			View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
							.inflate(R.layout.grids, null,false);
			
			
		    
			ImageButton btn_0=(ImageButton)view.findViewById(R.id.imageButtonGrid0_img);
			ImageButton btn_1=(ImageButton)view.findViewById(R.id.imageButtonGrid1_img);
			ImageButton btn_2=(ImageButton)view.findViewById(R.id.imageButtonGrid2_img);
			ImageButton btn_3=(ImageButton)view.findViewById(R.id.imageButtonGrid3_img);
			ImageButton btn_4=(ImageButton)view.findViewById(R.id.imageButtonGrid4_img);
			ImageButton btn_5=(ImageButton)view.findViewById(R.id.imageButtonGrid5_img);
			ImageButton btn_6=(ImageButton)view.findViewById(R.id.imageButtonGrid6_img);
			ImageButton btn_7=(ImageButton)view.findViewById(R.id.imageButtonGrid7_img);
			ImageButton btn_8=(ImageButton)view.findViewById(R.id.imageButtonGrid8_img);
			ImageButton btn_9=(ImageButton)view.findViewById(R.id.imageButtonGrid9_img);
			ImageButton btn_10=(ImageButton)view.findViewById(R.id.imageButtonGrid10_img);
			ImageButton btn_11=(ImageButton)view.findViewById(R.id.imageButtonGrid11_img);
			
			// First layout index on this page: position 3 gives 36, so buttons 0 to 11 show
			// layouts 36 to 47, read from grids/btn36.png to grids/btn47.png.
			int id=position*12;
			
			// When the index is past the end, the button keeps its default image from the layout
			// and gets no tag.
			if(id<itemCount)
			{
			// try-with-resources closes the asset stream even when decoding fails.
			try (InputStream in = context.getAssets().open("grids/btn"+id+".png")) {
				btn_0.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The tag is set even if the image failed to load, so the button still carries its
			// layout index.
			btn_0.setTag(id);
			}
			
			
			// Same steps as button 0 with the index offset by one; the blocks below repeat them
			// for id+2 through id+11.
			if(id+1<itemCount)
			{
			try (InputStream in = context.getAssets().open("grids/btn"+(id+1)+".png")) {
				btn_1.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			btn_1.setTag(id+1);
			}
			
			
			if(id+2<itemCount)
			{
			try (InputStream in = context.getAssets().open("grids/btn"+(id+2)+".png")) {
				btn_2.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			btn_2.setTag(id+2);
			}
			if(id+3<itemCount)
			{
			try (InputStream in = context.getAssets().open("grids/btn"+(id+3)+".png")) {
				btn_3.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			btn_3.setTag(id+3);
			}
			if(id+4<itemCount)
			{
			try (InputStream in = context.getAssets().open("grids/btn"+(id+4)+".png")) {
				btn_4.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			btn_4.setTag(id+4);
			}
			if(id+5<itemCount)
			{
			try (InputStream in = context.getAssets().open("grids/btn"+(id+5)+".png")) {
				btn_5.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			btn_5.setTag(id+5);
			}
			if(id+6<itemCount)
			{
			try (InputStream in = context.getAssets().open("grids/btn"+(id+6)+".png")) {
				btn_6.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			btn_6.setTag(id+6);
			}
			if(id+7<itemCount)
			{
			try (InputStream in = context.getAssets().open("grids/btn"+(id+7)+".png")) {
				btn_7.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			btn_7.setTag(id+7);
			}
			if(id+8<itemCount)
			{
			try (InputStream in = context.getAssets().open("grids/btn"+(id+8)+".png")) {
				btn_8.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			btn_8.setTag(id+8);
			}
			if(id+9<itemCount)
			{
			try (InputStream in = context.getAssets().open("grids/btn"+(id+9)+".png")) {
				btn_9.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			btn_9.setTag(id+9);
			}
			if(id+10<itemCount)
			{
			try (InputStream in = context.getAssets().open("grids/btn"+(id+10)+".png")) {
				btn_10.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			btn_10.setTag(id+10);
			}
			if(id+11<itemCount)
			{
			try (InputStream in = context.getAssets().open("grids/btn"+(id+11)+".png")) {
				btn_11.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (OutOfMemoryError e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			btn_11.setTag(id+11);
			}
				
		

			
			// The page is attached here because the pager expects instantiateItem to add the view
			// to the container itself.
			container.addView(view);
			
			return view;
		}
	}
	

}
