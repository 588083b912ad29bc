/*
 * Plain screen that only shows the activity_data_binding layout when created, with no fields or
 * other behaviour.
 */
package com.dalnelix.studentonline.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalnelix.studentonline.R;

public class DataBindingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_binding);
    }
}
