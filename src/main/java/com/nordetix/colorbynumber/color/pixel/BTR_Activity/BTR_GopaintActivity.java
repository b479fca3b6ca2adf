/*
 * Intro screen with a pager of slides from BTR_ViewPagerAdapter_Intro, page dots from a TabLayout,
 * and a button that opens BTR_Temp. A Timer fires on a background thread and posts a Runnable to a
 * Handler made on the main thread, so each page change runs on the UI thread. onDestroy cancels
 * the Timer.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_ViewPagerAdapter_Intro;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.Timer;
import java.util.TimerTask;

public class BTR_GopaintActivity extends AppCompatActivity
{
Button btrstart_now;
TabLayout btrtabLayout;
ViewPager btrview_flipe;
/**
 * Index of the next page the timer will select.
 */
private int btrint_CurrentPage = 0 ;
private Timer swipeTimer;

@Override
protected void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);

setContentView(R.layout.btr_activity_gopaint);
btrview_flipe = (ViewPager) findViewById(R.id.btrview_flipe);
btrstart_now = (Button) findViewById(R.id.btrstart_now);
btrtabLayout = (TabLayout) findViewById(R.id.btrbtrtab_layout);

BTR_ViewPagerAdapter_Intro intro = new BTR_ViewPagerAdapter_Intro(getSupportFragmentManager());
btrview_flipe.setAdapter(intro);
btrtabLayout.setupWithViewPager(btrview_flipe,true);

final Handler handler = new Handler();
final Runnable Update = new Runnable()
{
@Override
public void run()
{
// With the post-increment below, the selected pages go 0, then 1, then the counter reaches 2 and
// resets. The cycle is therefore 0, 1, 0, 1, and the timer never selects index 2.
if (btrint_CurrentPage == 2)
{
btrint_CurrentPage = 0;
}
btrview_flipe.setCurrentItem(btrint_CurrentPage++, true);
}
};

// Advance the intro pager every 3 seconds
swipeTimer = new Timer();
// The first tick comes 50 ms after creation.
swipeTimer.schedule(new TimerTask()
{
@Override
public void run()
{
handler.post(Update);
}
}, 50, 3000);

btrstart_now.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v)
{
// The start button does not finish this screen, so it stays on the back stack under BTR_Temp.
v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bounce1));
Intent myIntent = new Intent(getApplicationContext(), BTR_Temp.class);
startActivity(myIntent);
}
});
}

@Override
protected void onDestroy()
{
// Cancelling stops future ticks, but an Update already posted to the handler can still run once.
if (swipeTimer != null)
{
swipeTimer.cancel();
}
super.onDestroy();
}
}
