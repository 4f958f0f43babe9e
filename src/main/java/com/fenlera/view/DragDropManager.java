package com.fenlera.view;

import android.app.Activity;
import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

/**
 * Drags a view onto the drop zones registered with it, through the platform's drag and drop: a
 * zone's listener hears the drop (with the item handed to startDragging) and the end of each drag.
 */
public class DragDropManager {

	/** What a drop zone hears: an item dropped on it, and the end of a drag (dropped or not). */
	public interface DropZoneListener {
		void onDrop(View zone, Object item);

		void onDragEnded(View zone, boolean dropped);
	}

	private static DragDropManager instance;
	private Activity activity;

	public static synchronized DragDropManager getInstance() {
		if (instance == null) {
			instance = new DragDropManager();
		}
		return instance;
	}

	public void init(Activity activity) {
		this.activity = activity;
	}

	public void addDropZone(final View zone, final DropZoneListener listener) {
		zone.setOnDragListener(new View.OnDragListener() {
			@Override
			public boolean onDrag(View v, DragEvent event) {
				if (event.getAction() == DragEvent.ACTION_DROP) {
					listener.onDrop(zone, event.getLocalState());
				} else if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
					listener.onDragEnded(zone, event.getResult());
				}
				return true;
			}
		});
	}

	public void startDragging(View view, Object item) {
		if (activity == null || activity.isFinishing()) {
			return;
		}
		view.startDrag(ClipData.newPlainText("", String.valueOf(item)), new View.DragShadowBuilder(view), item, 0);
	}
}
