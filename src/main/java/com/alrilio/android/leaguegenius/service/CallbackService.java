package com.alrilio.android.leaguegenius.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Convenience wrapper for an {@link IntentService} that is interested in exposing a
 * {@link ResultReceiver} callback. You can extend this class with a simple
 * {@link #onHandleCallbackIntent(Intent)} implementation, and then use one of the provided methods
 * {@link #sendMessage(int, Bundle)} and {@link #setFailure(int, Exception)} to complete the call.
 * In the case of {@link #setFailure(int, Exception)} being called, any bundle extras set (using
 * {@link #getCallbackBundle()}) will also be passed along.
 */
public abstract class CallbackService extends IntentService {
    private int mTaskId;
    private ResultReceiver mReceiver;
    private Bundle mCallbackBundle;
    private boolean mSuccessful;

    public CallbackService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A caller that omits the task id gets 0 here.
        mTaskId = intent.getIntExtra(ServiceManager.EXTRA_TASK_ID, 0);
        mReceiver = intent.getParcelableExtra(ServiceManager.EXTRA_RESULT_RECEIVER);
        // When the intent has extras, the callback bundle is those same extras, so every reply
        // echoes the caller's keys back, including the task id.
        mCallbackBundle = intent.getExtras();
        if(mCallbackBundle == null) {
            mCallbackBundle = new Bundle();
            mCallbackBundle.putInt(ServiceManager.EXTRA_TASK_ID, mTaskId);
        }

        // Reset per request, because a failure flag left over from the previous intent would
        // otherwise mark this one as failed too.
        setSuccessful();
        try {
            // 3 = running, 4 = success, 5 = failure
            sendMessage(ServiceManager.STATUS_RUNNING, mCallbackBundle);
            // An uncaught exception from the subclass is caught below and reported as failure code
            // 256; the finally block always sends exactly one final 4 or 5 message after the 3.
            onHandleCallbackIntent(intent);
        } catch(Exception e) {
            setFailure(ServiceManager.ERROR_CODE_UNKNOWN_ERROR, e);
        } finally {
            sendMessage(mSuccessful ? ServiceManager.STATUS_SUCCESS : ServiceManager.STATUS_FAILURE, mCallbackBundle);
        }
    }
    
    /**
     * Method that is called when this {@link IntentService} is started. Calling
     * {@link #setFailure(int, Exception)} will cause the {@link ResultReceiver} on the other side to
     * receive a failure.
     */
    public abstract void onHandleCallbackIntent(Intent intent);

    public void setSuccessful() {
        mSuccessful = true;
    }
    
    /**
     * Records the error code and exception in the callback bundle, so they go out with the final
     * message sent from onHandleIntent.
     */
    public void setFailure(int errorCode, Exception e) {
        mSuccessful = false;
        mCallbackBundle.putInt(ServiceManager.EXTRA_ERROR_CODE, errorCode);
        mCallbackBundle.putSerializable(ServiceManager.EXTRA_EXCEPTION, e);
    }
    
    /**
     * With no receiver in the intent, every message is silently dropped and the work still runs.
     */
    public void sendMessage(int resultCode, Bundle args) {
        if(mReceiver != null) {
            mReceiver.send(resultCode, args);
        }
    }

    /**
     * The message string stays in the shared bundle, so later sends repeat it unless it is
     * overwritten.
     */
    public void sendMessage(int resultCode, String msg) {
        mCallbackBundle.putString(ServiceManager.EXTRA_MESSAGE, msg);
        sendMessage(resultCode, mCallbackBundle);
    }

    /**
     * Stores the progress value in the callback bundle and sends it with the given result code.
     */
    public void sendProgress(int resultCode, int progress) {
        // Progress is also left in the shared bundle and goes out again with the final result
        // message.
        mCallbackBundle.putInt(ServiceManager.EXTRA_PROGRESS, progress);
        sendMessage(resultCode, mCallbackBundle);
    }

    public Bundle getCallbackBundle() {
        return mCallbackBundle;
    }
}
