/*
 * Static helpers for the login and profile screens. They build the server-driven error dialog,
 * turn the account's golfer list into a Guardian, check typed email, GHIN and phone values, and
 * open sign-up. Nothing here keeps state; each call works only on its arguments.
 */
package com.lanrivel.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Patterns;

import com.lanrivel.model.DpError;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Guardian;
import com.lanrivel.model.Subscription;
import com.lanrivel.ui.GhinActivity;
import com.lanrivel.ui.GhinCreateDpActivity;
import com.lanrivel.ui.GhinForgotPswDpActivity;
import com.lanrivel.ui.GhinWebviewActivity;
import com.lanrivel.ui.GhinWelcomePageActivity;

import java.util.List;

/**
 * Helpers for the digital profile (login account): its error dialog, the guardian of the account
 * and the checks of what the user types.
 */
public class GhinDpHelper {

    /**
     * Builds the same dialog, with no redirect on close.
     */
    public static AlertDialog.Builder getDpDialog(DpError error, Activity activity) {
        return getDpDialog(error, activity, false);
    }

    /**
     * A dialog with the error's lines and the buttons the server asks for. With
     * leaveActivityOnClose, closing it opens the welcome page in place of the calling screen.
     */
    public static AlertDialog.Builder getDpDialog(DpError error, final Activity activity, final boolean leaveActivityOnClose) {
        // The two message lines are joined with no separator, so any spacing between them must
        // come from the error text. The Close button has no listener and only dismisses the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(error.getTitle())
                .setMessage(error.getLine1() + error.getLine2())
                .setNegativeButton("Close", null);
        if (error.isDisplayForgotInformationBtn()) {
            builder.setPositiveButton("Forgot Login Information", (dialog, which) ->
                    activity.startActivity(new Intent(activity, GhinForgotPswDpActivity.class)));
        }
        // Only one neutral button fits, so Create Profile wins when the error asks for both it and
        // Contact Association.
        if (error.isDisplayCreateProfileBtn()) {
            builder.setNeutralButton("Create Profile", (dialog, which) ->
                    activity.startActivity(new Intent(activity, GhinCreateDpActivity.class)));
        } else if (error.isDisplayContactAssocBtn()) {
            builder.setNeutralButton("Contact Association", (dialog, which) ->
                    activity.startActivity(new Intent(activity, GhinWebviewActivity.class).putExtra("click_source", "Contact Us")));
        }
        if (leaveActivityOnClose) {
            // The dismiss listener runs on every close. That includes a back press and the moment
            // after Forgot Login Information or Create Profile has started its screen. Each time,
            // the welcome page is started on top and the calling screen is finished.
            builder.setOnDismissListener(dialog -> {
                activity.startActivity(new Intent(activity, GhinWelcomePageActivity.class));
                activity.finish();
            });
        }
        return builder;
    }

    /**
     * The account holder as a guardian: guardianId is the account's guardian id (null when it has
     * none); the guardian golfs when the account has golfer memberships of its own, the first of
     * which gives its details.
     */
    public static Guardian computeGuardian(List<Golfer> golfers, String guardianId, Subscription subscription) {
        // With no golfer memberships, the guardian carries only its id and subscription; its name
        // and GHIN number are null and its golfer flag is false.
        if (golfers == null || golfers.isEmpty()) {
            Guardian guardian = new Guardian(null, guardianId, null, null, false);
            guardian.setSubscription(subscription);
            return guardian;
        }
        // Only the first golfer is read; any later ones are ignored.
        Golfer golfer = golfers.get(0);
        return new Guardian(golfer.getGhinNumber(), guardianId, golfer.getLastName(), golfer.getPlayerName(), true,
                golfer.getEmail(), golfer.getGender(), golfer.getClubId(), golfer.getAssociationId(), subscription,
                golfer.getPrimaryAssociationId(), golfer.getPrimaryClubId(), golfer.getPrimaryClubName(),
                golfer.getPrimaryAssociationName(), golfer.getDateOfBirth(), golfer.getHiDisplay(), golfer.getStatus());
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * A GHIN number is all digits, at most 10 of them.
     */
    public static boolean isValidGhinNumber(String ghinNumber) {
        // " 0012 " passes, since it is all digits after trimming; "" and an 11-digit number fail.
        return ghinNumber != null && ghinNumber.trim().matches("\\d{1,10}");
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        // Patterns.PHONE accepts digits mixed with spaces, dashes, dots, parentheses and a leading
        // plus.
        return phoneNumber != null && Patterns.PHONE.matcher(phoneNumber.trim()).matches();
    }

    /**
     * Opens the sign-up page in the app's web view.
     */
    public static void redirectToSignUpWebview(GhinActivity activity) {
        Intent intent = new Intent(activity, GhinWebviewActivity.class);
        // click_source names the page to show, as in IntentsHelper.startWebViewIntent.
        intent.putExtra("click_source", "Sign Up");
        activity.startGhinActivity(intent);
    }
}
