/*
 * Routes every click on a view to handleClick5 on the PushSettingActivity it was built with,
 * passing the clicked view along.
 */
package com.fenlera.svc.settings.push.activity;

import android.view.View;

public final class PushSettingActivityClickListener1 implements View.OnClickListener {
  /**
   * Set once in the constructor and reused for every click.
   */
  private final PushSettingActivity activity;

  public PushSettingActivityClickListener1(PushSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.handleClick5(view);
  }
}
