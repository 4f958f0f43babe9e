package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.widget.TextView;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TextViewAfterTextChangeEvent {
	TextViewAfterTextChangeEvent() {}
	
	// Creates a new {@link TextViewAfterTextChangeEvent}.
	@CheckResult
	@NonNull
	public static TextViewAfterTextChangeEvent create(@NonNull TextView view, @Nullable Editable editable) {
		return new AutoValue_TextViewAfterTextChangeEvent(view, editable);
	}
	
	/**
	 * The view from which this event occurred.
	 */
	@NonNull
	public abstract TextView view();
	
	/**
	 * The new content of the {@link #view()}'s text.
	 */
	@Nullable
	public abstract Editable editable();
}
