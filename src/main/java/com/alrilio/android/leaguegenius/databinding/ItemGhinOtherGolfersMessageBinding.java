/*
 * Binds the message row layout, a RelativeLayout holding a message text and a LinearLayout of
 * names, to typed fields. inflate creates the view and hands it to bind. bind resolves message and
 * then names_list, and builds the instance only when both exist. The constructor is private, so
 * bind is the only way to obtain an instance.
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

public final class ItemGhinOtherGolfersMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout namesList;

  private ItemGhinOtherGolfersMessageBinding(@NonNull RelativeLayout rootView,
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
  public static ItemGhinOtherGolfersMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinOtherGolfersMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only when asked. With attachToRoot
    // true the inflater would return the parent, and bind would search and cast that instead of
    // the new row.
    View root = inflater.inflate(R.layout.item_ghin_other_golfers_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinOtherGolfersMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id left on the missing view, so the
    // constructor is skipped.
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

      return new ItemGhinOtherGolfersMessageBinding((RelativeLayout) rootView, message,
          namesList);
    }
    // Converts the numeric id into its resource name so the error reads by name. For example, if
    // message is found but names_list is not, the name of names_list is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
