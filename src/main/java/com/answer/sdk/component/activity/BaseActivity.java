package com.answer.sdk.component.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. getContext() is the activity itself, so helpers built in property
 * initializers can take it before onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {
  public BaseActivity getContext() {
    return this;
  }
}
