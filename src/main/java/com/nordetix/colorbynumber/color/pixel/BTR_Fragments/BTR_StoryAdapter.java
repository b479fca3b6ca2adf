/*
 * Two-page ViewPager adapter showing one drawable per page. Tapping a page's image opens
 * BTR_FilterPostSilloActivity with 2 for the first page and 3 for the second.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_FilterPostSilloActivity;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_StoryAdapter extends PagerAdapter {

  private Context btrcontext;

  /**
   * Its length sets the page count, and its order fixes the click mapping: index 0 maps to 2,
   * index 1 maps to 3.
   */
  private Integer[] images = {R.drawable.ic_debuest, R.drawable.ic_publish };

  private LayoutInflater  btrlayoutInflater;

  public BTR_StoryAdapter(Context btrcontext) {
    this.btrcontext = btrcontext;
  }

  @Override
  public int getCount() {
    return images.length;
  }


  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the page view itself as the key, so identity comparison is enough.
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, final int position) {

    // The inflater is fetched again for every page created.
    btrlayoutInflater = (LayoutInflater)btrcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated without a parent, then added to the pager by hand below and removed again in
    // destroyItem.
    View view = btrlayoutInflater.inflate(R.layout.btr_story_layout, null);
    ImageView imageView = (ImageView)view.findViewById(R.id.myimageview);
    imageView.setImageResource(images[position]);
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // position is captured when the page is built, so each listener keeps the value for its
        // own page.
        if(position==0){
          BTR_FilterPostSilloActivity.show(v.getContext(), 2);
        }
        if(position==1){
          BTR_FilterPostSilloActivity.show(v.getContext(), 3);
        }

      }
    });
    ((ViewPager) container).addView(view);

    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    ((ViewPager) container).removeView((View) object);
  }
}
