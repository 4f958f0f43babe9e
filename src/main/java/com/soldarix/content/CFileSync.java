/*
 * Checks on a background AsyncTask whether a named file of a given size exists, through
 * FileFolderHelper, and swaps an ImageView's icon to match. The view first shows the synchronizing
 * image, then the sync or unsync drawable picked in doInBackground. If a listener is set, it
 * receives the boolean outcome with the file id, name and size. Each sync call starts its own
 * task.
 */
package com.soldarix.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.soldarix.utils.helper.FileFolderHelper;

//파일 동기화용

public class CFileSync {

	private static final String TAG = CFileSync.class.getSimpleName();
	private Context context;
	private OnCFileSyncListener onCFileSyncListener = null;
	
	public CFileSync(Context context) {
		super();
		
		this.context = context;
	}
	
	public void setOnCFileSyncListener(OnCFileSyncListener onCFileSyncListener){
		this.onCFileSyncListener = onCFileSyncListener;
	}
	
	public Context getContext() {
		return context;
	}

	/**
	 * Uses an empty file id, which is passed unchanged to the listener.
	 */
	public void sync(ImageView imageView, String fileName, long fileSize, int synchronizingId, int syncId, int unSyncId){
		this.sync("", imageView, fileName, fileSize, synchronizingId, syncId, unSyncId);
	}
	
	public void sync(String fileId, ImageView imageView, String fileName, long fileSize, int synchronizingId, int syncId, int unSyncId){
		FileSyncTask fileSyncTask = new FileSyncTask(fileId, imageView, fileName, fileSize, synchronizingId, syncId, unSyncId);
		fileSyncTask.execute();
	}
	
	class FileSyncTask extends AsyncTask<Void, Void, Drawable>{

		private String fileId;
		private ImageView imageView;
		private String fileName;
		private long fileSize;
		private int synchronizingId;
		private int syncImageId;
		private int unSyncImageId;
		/**
		 * Written in doInBackground on the worker thread and read in onPostExecute on the UI
		 * thread; AsyncTask runs these two steps in that order.
		 */
		private boolean syncResult = false;
		
		public FileSyncTask(String fileId, ImageView imageView, String fileName, long fileSize, int synchronizingId, int syncImageId, int unSyncImageId) {
			super();
			
			this.fileId = fileId;
			this.imageView = imageView;
			this.fileName = fileName;
			this.fileSize = fileSize;
			this.synchronizingId = synchronizingId;
			this.syncImageId = syncImageId;
			this.unSyncImageId = unSyncImageId;
		}
		
		@Override
		protected void onPreExecute() {
			// This runs on the UI thread before the check, so the view shows the synchronizing
			// image for the whole check.
			imageView.setImageResource(synchronizingId);
		}
		
		@Override
		protected Drawable doInBackground(Void... params) {
			Drawable drawable = null;
			
			// Both name and size go to the check, so a file with the right name but a different
			// size can count as unsynced.
			if(FileFolderHelper.isFileExist(getContext(), fileName, fileSize)){
				drawable = getContext().getResources().getDrawable((syncImageId));
				syncResult = true;
			}else{
				drawable = getContext().getResources().getDrawable((unSyncImageId));
				syncResult = false;
			}
			
			return drawable;
		}
		
		@Override
		protected void onPostExecute(Drawable result) {
			if(!this.isCancelled() && result != null){
				imageView.setImageDrawable(result);
			}
			
			// The listener is read at completion, so one set after sync() but before the task ends
			// still gets the result. The listener is called whether or not the drawable was
			// applied.
			if(onCFileSyncListener != null){
				onCFileSyncListener.setSyncResult(syncResult, fileId, fileName, fileSize);
			}
		}
		
	}
	
	public interface OnCFileSyncListener{
		void setSyncResult(boolean result, String fileId, String fileName, long fileSize);
	}
	
	
}
