/*
 * Shows the remove-ads layout and starts BTR_Temp when its close icon is tapped.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_RemoveAddActivity extends AppCompatActivity {

    ImageView btrClose_dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.btr_activity_remove_add);

        btrClose_dialog = findViewById(R.id.btrClose_dialog);

        btrClose_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts BTR_Temp through the application context without finishing this activity,
                // so this screen stays on the back stack beneath it.
                Intent btrTempPage = new Intent(getApplicationContext(), BTR_Temp.class);
                startActivity(btrTempPage);
            }
        });

    }
}
