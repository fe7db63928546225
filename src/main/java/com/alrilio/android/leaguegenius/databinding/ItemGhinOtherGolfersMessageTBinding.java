/*
 * Same shape as the message binding above, but it inflates item_ghin_other_golfers_message_t. That
 * layout must carry the message and names_list ids under a RelativeLayout root, or bind throws.
 * Every path through inflate ends in bind. Callers get the RelativeLayout root from getRoot plus
 * the two child fields.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinOtherGolfersMessageTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout namesList;

  private ItemGhinOtherGolfersMessageTBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView message, @NonNull LinearLayout namesList) {
    this.rootView = rootView;
    this.message = message;
    this.namesList = namesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinOtherGolfersMessageTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinOtherGolfersMessageTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new row itself, whatever the caller
    // asked for. Attachment is then applied separately on the next lines.
    View root = inflater.inflate(R.layout.item_ghin_other_golfers_message_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinOtherGolfersMessageTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run message first, then names_list. The first null exits this block with id still
    // set to the id that failed.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.names_list;
      LinearLayout namesList = ViewBindings.findChildViewById(rootView, id);
      if (namesList == null) {
        break missingId;
      }

      return new ItemGhinOtherGolfersMessageTBinding((RelativeLayout) rootView, message,
          namesList);
    }
    // Builds the error text from the failing id's resource name rather than the raw integer. A
    // bind call on the wrong layout thus reports which expected child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
