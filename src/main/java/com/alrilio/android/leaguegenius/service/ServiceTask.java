/*
 * Holds everything needed to start one callback service: the target service class, an optional
 * action, categories, extras and a caller-chosen token. It also records each status the task
 * passes through as a timestamped ServiceResult. ServiceManager.submitTask uses equals to detect a
 * duplicate of a queued task and adds the pending status. ServiceManager.onReceiveResult appends
 * each status the service reports, and buildIntent turns the fields into the Intent that starts
 * the service.
 */
package com.alrilio.android.leaguegenius.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * The {@link ServiceTask} class is an envelope for all the necessary {@link CallbackService} parameters, a kind of
 * data transfer object. A {@link ServiceManager}'s clients should create an instance of this class, populate the
 * data members accordingly, and then use this as the input to
 * {@link ServiceManager#submitTask(Context, String, ServiceTask)} for dispatching the {@link CallbackService} that
 * will take care of business!
 */
public class ServiceTask {
	
    private String mAction;
    /**
     * Not put into the intent, but compared in equals, so two tasks that differ only by token are
     * not duplicates.
     */
    private Object mToken;
    private Vector<String> mCategories;
    private Bundle mExtras;
    private Class<? extends CallbackService> mServiceClass;
    /**
     * Results in the order they were added; mMostRecentResult is always the last element.
     */
    private Vector<ServiceResult> mResultHistory;
    private ServiceResult mMostRecentResult;

    public ServiceTask(Class<? extends CallbackService> serviceClass) {
    	mServiceClass = serviceClass;
    	mCategories = new Vector<String>();
    	mExtras = new Bundle();
    	mResultHistory = new Vector<ServiceResult>();
    	
    	// Seeds the history so getMostRecentResult is never null, which ServiceManager relies on
    	// when it reads a status.
    	addResult(ServiceManager.STATUS_NONE, Bundle.EMPTY);
    }
    
    public void addResult(int status, Bundle resultData) {
    	long time = System.currentTimeMillis();
    	// The timestamp is wall-clock milliseconds at the moment the result is recorded.
    	ServiceResult result = new ServiceResult(status, resultData, time);
    	mResultHistory.add(result);
    	mMostRecentResult = result;
    }
    
    public void addCategory(String category) {
    	mCategories.add(category);
    }
    
    public void setExtras(Bundle extras) {
    	
    	// A null argument is replaced by an empty bundle so the extras are never null
    	if (null == extras) {
    		mExtras = new Bundle();
    	} else {
    		mExtras = extras;
    	}
    }
    
    /** Helper to build the intent needed to start the right callback service */
    public Intent buildIntent(Context context) {
    	// An explicit intent that targets mServiceClass; the action may be null, and extras and
    	// categories are copied in.
    	Intent intent = new Intent(context, mServiceClass);
		intent.setAction(mAction);
		intent.putExtras(mExtras);
		for (String category : mCategories) {
			intent.addCategory(category);
		}
		return intent;
    }
    
    /** Helper to compare any significant fields of two ServiceTask objects (see buildIntent()) */
    public boolean equals(Object o) {
    	// Two tasks are equal when action, categories, token, service class and extras match;
    	// result history is ignored.
    	if (this == o) {
    		return true;
    	}
    
    	if (o == null || (getClass() != o.getClass())) {
    		return false;
    	}
    	
    	ServiceTask serviceTask = (ServiceTask) o;
    	
    	if (null == mAction) {
    		if (null != serviceTask.mAction) {
    			return false;
    		}
    	} else if (!mAction.equals(serviceTask.mAction)) {
    		return false;
    	}
    	
    	if (null == mCategories) {
    		if (null != serviceTask.mCategories) {
    			return false;
    		}
    	} else if (!mCategories.equals(serviceTask.mCategories)) {
    		return false;
    	}
    	
    	if (null == mToken) {
    		if (null != serviceTask.mToken) {
    			return false;
    		}
    	} else if (!mToken.equals(serviceTask.mToken)) {
    		return false;
    	}
    	
    	// Service classes are compared by canonical name rather than by Class identity.
    	if (null != mServiceClass && (null == serviceTask.mServiceClass || !mServiceClass.getCanonicalName().equals(serviceTask.mServiceClass.getCanonicalName()))) {
    		return false;
    	}
    	
		Bundle extras = serviceTask.mExtras;
		if (null != mExtras) {
			if (null != extras) {
				// Extras match only when both bundles have the same key count and every key here
				// exists there with an equal value; for example, {a=1} against {a=1, b=2} fails
				// the size check.
				Set<String> keys1 = mExtras.keySet();
				Set<String> keys2 = extras.keySet();
				if (keys1.size() == keys2.size()) {
					for (String key : keys1) {
						if (extras.containsKey(key)) {
							Object value1 = extras.get(key);
							Object value2 = mExtras.get(key);
							if (null != value1) {
								if (!value1.equals(value2)) {
									return false;
								}
							} else {
								if (null != value2) {
									return false;
								}
							}
						} else {
							return false;
						}
					}
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
    	
    	return true;
    }
    
    public Bundle getExtras() {
		// Returns the live bundle, so changing it after submission changes later duplicate checks.
		return mExtras;
	}
    
    public ServiceResult getMostRecentResult() {
    	return mMostRecentResult;
    }
    
    public List<ServiceResult> getResultHistory() {
    	// Returns the internal Vector itself, not a copy.
    	return mResultHistory;
    }
    
	public Object getToken() {
		return mToken;
	}
	
	public void setAction(String action) {
		this.mAction = action;
	}
	
	public void setToken(Object token) {
		this.mToken = token;
	}
	
	public static class ServiceResult {
		
		private int mStatus;
		private long mTimestamp;
		private Bundle mResultData;
		
		public ServiceResult(int status, Bundle resultData, long timestamp) {
			mStatus = status;
			mResultData = resultData;
			mTimestamp = timestamp;
		}
		
		public int getProgress() {
			if (null != mResultData) {
				// Defaults to 0 when the bundle lacks the progress key.
				return mResultData.getInt(ServiceManager.EXTRA_PROGRESS, 0);
			}
			return 0;
		}
		
		
		public String getMessage() {
			if (null != mResultData) {
				// Null when the bundle lacks the key (for example Bundle.EMPTY); the empty string
				// is returned only when there is no bundle.
				return mResultData.getString(ServiceManager.EXTRA_MESSAGE);
			}
			return new String();
		}
		
		public Exception getException() {
			if (null != mResultData) {
				return (Exception) mResultData.getSerializable(ServiceManager.EXTRA_EXCEPTION);
			}
			return null;
		}
		
		public int getErrorCode() {
			if (null != mResultData) {
				// Falls back to ERROR_CODE_UNKNOWN_ERROR (256) when no error code was reported.
				return mResultData.getInt(ServiceManager.EXTRA_ERROR_CODE, ServiceManager.ERROR_CODE_UNKNOWN_ERROR);
			}
			return ServiceManager.ERROR_CODE_UNKNOWN_ERROR;
		}
		
		public Bundle getResultData() {
			return mResultData;
		}
		
		public int getStatus() {
			return mStatus;
		}
		
		public long getTimestamp() {
			return mTimestamp;
		}
	}
}
