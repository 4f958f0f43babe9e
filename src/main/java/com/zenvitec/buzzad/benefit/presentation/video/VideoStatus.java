/*
 * Observable holder of a video's play time (starts at 0), muted flag (starts true) and finished
 * flag (starts false); the setters only assign fields and notify no observers.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import java.util.Observable;

public class VideoStatus extends Observable {

  private long playTime = 0L;
  private boolean muted = true;
  private boolean finished = false;

  long getPlayTime() {
    return playTime;
  }

  void setPlayTime(long playTime) {
    this.playTime = playTime;
  }

  void setMuted(boolean muted) {
    this.muted = muted;
  }

  void setFinished(boolean finished) {
    this.finished = finished;
  }

  boolean isFinished() {
    return finished;
  }

  boolean isMuted() {
    return muted;
  }
}
