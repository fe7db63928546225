/*
 * An activity that only passes onCreate through to GhinActivity and returns null as its service
 * client tag.
 */
package com.lanrivel.service;

import android.os.Bundle;

import com.lanrivel.ui.GhinActivity;

public class TwitterCall extends GhinActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getServiceClientTag() {
        return null;
    }
}
