/*
 * A hub screen whose image buttons open other screens. Four icons open BTR_FilterPostSilloActivity
 * through its static show with indices 0 to 3, two images start BTR_Story and BTR_folowing, and
 * the back icon finishes this activity. All wiring happens in onCreate, and no state is kept
 * beyond the view references.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_StoryActivity extends AppCompatActivity {
    ImageView btrimg1,btrimg2,btrimg3;
    ImageView btrivColor,btrivImported,btrivDaily,btrivPublish,btrivback;
    /**
     * Every view looked up here must exist in btr_activity_story, or setting its listener throws a
     * NullPointerException.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.btr_activity_story);
        btrimg1=(ImageView) findViewById(R.id.btrimg1);
        btrimg3=(ImageView) findViewById(R.id.btrimg3);
        btrivImported = (ImageView) findViewById(R.id.btriv_imported);
        btrivDaily = (ImageView) findViewById(R.id.btriv_daily);
        btrivPublish = (ImageView) findViewById(R.id.btriv_publish);
        btrivColor = (ImageView) findViewById(R.id.btriv_Color);
        btrivback = (ImageView) findViewById(R.id.btriv_back);
        btrivColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This icon passes index 0; the imported, daily and publish icons pass 1, 2 and 3,
                // and that mapping must stay in step with show.
                BTR_FilterPostSilloActivity.show(v.getContext(), 0);
            }
        });
        btrivImported.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTR_FilterPostSilloActivity.show(v.getContext(), 1);
            }
        });
        btrivDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTR_FilterPostSilloActivity.show(v.getContext(), 2);
            }
        });
        btrivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTR_FilterPostSilloActivity.show(v.getContext(), 3);
            }
        });
        btrimg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the auto-scrolling story screen on top; this hub stays on the stack, so
                // backing out of the story screen returns here.
                Intent intent = new Intent(BTR_StoryActivity.this,BTR_Story.class);
                startActivity(intent);
            }
        });
        btrimg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BTR_StoryActivity.this,BTR_folowing.class);
                startActivity(intent);
            }
        });
        btrivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
