/*
 * Launcher screen whose only work beyond the framework's is to start CandyBarService as a started
 * service.
 */
package com.ralveza.orange.iconpack.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralveza.orange.iconpack.services.CandyBarService;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing else starts CandyBarService, and onTaskRemoved only reaches a started service.
        startService(new Intent(this, CandyBarService.class));
    }
}
