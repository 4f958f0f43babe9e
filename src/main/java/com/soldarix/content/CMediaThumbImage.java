/*
 * Fetches MediaStore image thumbnails by image id on a background AsyncTask and shows them in an
 * ImageView, falling back to a default resource when no thumbnail comes back. The content resolver
 * is taken once from the context in the constructor and shared by every task. Each loadThumbnail
 * call clears the image view, shows the optional progress view at once and starts one task. The
 * task holds its views weakly so it does not keep them alive. The shortest overload uses
 * MICRO_KIND thumbnails and null decode options.
 */
package com.soldarix.content;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class CMediaThumbImage {
	
	/**
	 * Thumbnail kind used by the shortest overload; the longer overloads let callers pass another
	 * MediaStore thumbnail kind such as MINI_KIND.
	 */
	private final int DEFAULT_THUMBNAILS_KIND = MediaStore.Images.Thumbnails.MICRO_KIND;
	private Context mContext;
    private ContentResolver mContentResolver;
    
	public CMediaThumbImage(Context context){
		
		mContext = context;
		// The context must be non-null; the resolver is fetched here once for all later tasks.
		mContentResolver = mContext.getContentResolver(); 
	}
	
	public Context getContext(){
        return mContext;
    }
	
	public void loadThumbnail(ImageView imageView, View progressView, int id, int defaultImgId){
		this.loadThumbnail(imageView, progressView, id, defaultImgId, DEFAULT_THUMBNAILS_KIND, null);
	}
	
	public void loadThumbnail(ImageView imageView, View progressView, int id, int defaultImgId, int thumbnailsKind){
		this.loadThumbnail(imageView, progressView, id, defaultImgId, thumbnailsKind, null);
	}
	
	public void loadThumbnail(ImageView imageView, View progressView, int id, int defaultImgId, int thumbnailsKind, BitmapFactory.Options options){
		MediaThumbImageAsyncTask mediaThumbImageAsyncTask = new MediaThumbImageAsyncTask(imageView, progressView, id, defaultImgId, thumbnailsKind, options);
		mediaThumbImageAsyncTask.execute();
	}
	
	class MediaThumbImageAsyncTask extends AsyncTask<Void, Void, Bitmap>{

		private int id;
		private int defaultImgId;
		private WeakReference<ImageView> viewReference;
		private WeakReference<View> progressViewReference;
		private BitmapFactory.Options options;
		private int thumbnailsKind;
		
		public MediaThumbImageAsyncTask(ImageView imageView, View progressView, int id, int defaultImgId, int thumbnailsKind, BitmapFactory.Options options) {
			super();
			
			// Clearing the bitmap at once, on the calling thread, keeps a reused view from showing
			// its previous image while the new thumbnail loads.
			imageView.setImageBitmap(null);
			
			viewReference = new WeakReference<ImageView>(imageView);

			if(progressView != null && progressView.getVisibility() != View.VISIBLE){
				progressView.setVisibility(View.VISIBLE);
			}
			// The reference is created even for a null progress view, so progressViewReference is
			// never null and get() just returns null.
			progressViewReference = new WeakReference<View>(progressView);
			
			this.id = id;
			this.defaultImgId = defaultImgId;
			this.thumbnailsKind = thumbnailsKind;
			this.options = options;
		}
		
		@Override
		protected void onPreExecute() {

		}
		
		@SuppressLint("NewApi")
		@Override
		protected Bitmap doInBackground(Void... params) {
			Bitmap bitmap = null;
			
			// Null options means default decoding. getThumbnail can return null when no thumbnail
			// is available, which leads to defaultImgId below.
			bitmap = MediaStore.Images.Thumbnails.getThumbnail(mContentResolver, id, thumbnailsKind, options);
				
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			
			// A cancelled result is recycled and dropped, so it never reaches the view.
			if(this.isCancelled() && bitmap != null){
				bitmap.recycle();
				bitmap = null;
			}
			
			if(viewReference != null){
				
				ImageView imageView = viewReference.get();
				View progressView = progressViewReference.get();				
				
				// When cancelled, neither view is touched, so the progress view stays in whatever
				// state it had.
				if(!this.isCancelled()){
					if(imageView != null){
						if(bitmap != null){
		                	imageView.setImageBitmap(bitmap);
		                }else{
		                	// defaultImgId is applied with no range check, so callers of every
		                	// overload must pass a valid resource id.
		                	imageView.setImageResource(defaultImgId);
		                }
					}
					
					if(progressView != null){		
						progressView.setVisibility(View.GONE);
					}						
				}	
			}else{
				if(bitmap != null){
					bitmap.recycle();
				}
			}			
		}
		
		@Override
		public void onCancelled(){

            this.cancel(true);
			
			super.onCancelled();
		}
		
	}
}
