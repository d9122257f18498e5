/*
 * Abstract data binding base that keeps an icon ImageView and a MessageRedDotView;
 * MessageBadgeDataBinding passes them in after looking them up in its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.textview.MessageRedDotView;

public abstract class MessageDotDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MessageRedDotView redDotView;

  public MessageDotDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MessageRedDotView redDotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.redDotView = redDotView;
  }
}
