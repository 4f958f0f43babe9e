/*
 * Routes every click on a view to the static PushSettingActivity$3.handleClick1, passing the
 * stored target and the clicked view.
 */
package com.fenlera.svc.settings.push.activity;

import android.view.View;

public final class PushSettingActivity3ClickListener1 implements View.OnClickListener {
  /**
   * Set once in the constructor and reused for every click.
   */
  private final PushSettingActivity$3 target;

  public PushSettingActivity3ClickListener1(PushSettingActivity$3 target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    PushSettingActivity$3.handleClick1(target, view);
  }
}
