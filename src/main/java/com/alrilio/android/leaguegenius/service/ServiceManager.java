package com.alrilio.android.leaguegenius.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The {@link ServiceManager} class owns the {@link ServiceResultListener} instances used by {@link CallbackService}s to
 * communicate their results! Any clients should call {@code ServiceManager.getInstance()}, then use
 * {@link #submitTask(Context, String, ServiceTask)} to assign a task for the {@link CallbackService}.
 */
public class ServiceManager extends ResultReceiver {
	
    private static final String TAG = "ServiceManager";
    
    /** Progress percentage */
    public static final String EXTRA_PROGRESS = "sm_progress";
    
    /** Status info */
    public static final String EXTRA_MESSAGE = "sm_message";
    
    /** Exception */
    public static final String EXTRA_EXCEPTION = "sm_exception";
    
    /**	Error code */
    public static final String EXTRA_ERROR_CODE = "sm_error_code";
    
    /** Task identifier */
    public static final String EXTRA_TASK_ID = "sm_task_id";
    
    /** Result receiver */
    public static final String EXTRA_RESULT_RECEIVER = "sm_result_receiver";
    
	/** Status code for the request being unknown */
    public static final int STATUS_NONE = Activity.RESULT_FIRST_USER;

    /**
     * Status code for a task that has been submitted but whose service has not yet reported back;
     * every new task gets this as its first manager-added result.
     */
    public static final int STATUS_PENDING = Activity.RESULT_FIRST_USER + 1;

    /** Status code for a request that is currently running */
    public static final int STATUS_RUNNING = Activity.RESULT_FIRST_USER + 2;

    /**	Status code for successful service request */
    public static final int STATUS_SUCCESS = Activity.RESULT_FIRST_USER + 3;

    /** Status code for generic failure */
    public static final int STATUS_FAILURE = Activity.RESULT_FIRST_USER + 4;
    
    /** The error code for unknown errors */
    public static final int ERROR_CODE_UNKNOWN_ERROR = 256;
    
    /** The error code for when there is no internet connection */
    public static final int ERROR_CODE_NO_CONNECTION = 512;
    
    /** We use a single instance of {@code ServiceManager}, so we don't have to worry about passing IDs between
     *  classes */
    private static ServiceManager sInstance;
    
    /**
     * The map containing all the {@link ServiceTask} objects to be executed, keyed by task ID - these are the items
     * that {@link CallbackService}s will receive to complete their tasks!
     */
    private ConcurrentHashMap<Integer, ServiceTask> mTasks;
    
	/**
	 * The map containing the {@link ServiceResultListener} items that are potential targets for a
	 * {@link CallbackService}'s execution results, keyed by client tag.
	 */
    private ConcurrentHashMap<String, ServiceResultListener> mListeners;
    
    /**
     * Task ID to the tags of clients still waiting on that task; a tag is removed once that client
     * has been given a final success or failure result.
     */
    private ConcurrentHashMap<Integer, Vector<String>> mClientTaskMap;
    
    /**
     * Only ever incremented, so IDs start at 1 and 0 can serve as "no task" in onReceiveResult.
     */
    private int mTaskCounter;
    
    /** Return a new or existing instance of the {@code ServiceManager} singleton */
    public synchronized static ServiceManager getInstance() {
    	if (null == sInstance) {
    		sInstance = new ServiceManager();
    	}
    	
    	return sInstance;
    }
    
    /** Initialize any data members */
    private ServiceManager() {
    	// The Handler binds to the creating thread's looper, so results are delivered on the
    	// thread that first called getInstance().
    	super(new Handler());
    
    	mTasks = new ConcurrentHashMap<Integer, ServiceTask>();
    	mListeners = new ConcurrentHashMap<String, ServiceResultListener>();
    	mClientTaskMap = new ConcurrentHashMap<Integer, Vector<String>>();
    	mTaskCounter = 0;
    	
    	Log.i(TAG, "Service Manager created");
    }
    
    /**
     * Clearing sInstance makes the next getInstance() build a fresh manager, and any service still
     * holding this receiver will find no matching task.
     */
    public void destroy() {
	    mListeners.clear();
	    mTasks.clear();
	    mClientTaskMap.clear();
	    sInstance = null;
	    Log.i(TAG, "Service Manager destroyed");
    }
    
    /**
     * Adds a new entry to our listener map, allowing the calling client to get results from
     * {@link CallbackService} executions.
     * @param clientTag The tag identifying the client.
     * @param listener Any class instance conforming to the interface.
     */
    public void registerListener(String clientTag, ServiceResultListener listener) {
    	mListeners.put(clientTag, listener);
    }
    
    /**
     * Removes the client's listener from the collection. This should be called as close to tearing down the
     * client as possible so we don't leak anything important.
     * @param clientTag The tag of the client removing its listener.
     */
	public void unregisterListener(String clientTag) {
		mListeners.remove(clientTag);
	}
	
	public void clearListeners() {
		mListeners.clear();
	}
    
	/**
	 * Submits with duplicate detection on, so an equal pending task is shared instead of started
	 * twice.
	 */
	public int submitTask(Context context, String clientTag, ServiceTask task) {
		return submitTask(context, clientTag, task, false);
	}
	
	/**
	 * Returns the task ID; with forceSubmit false, a task equal to a tracked one returns the
	 * existing ID and starts no service.
	 */
	public int submitTask(Context context, String clientTag, ServiceTask task, boolean forceSubmit) {
		
		// Compare our potential new task against our existing tasks
		if (!forceSubmit) {
			for (Integer taskId : mTasks.keySet()) {
				ServiceTask existingTask = mTasks.get(taskId);
				if (null != existingTask) {
					if (existingTask.equals(task)) {
						Log.i(TAG, "Duplicate task found, skipping");
						
						// We have a duplicate task, so skip submitting it again
						Vector<String> clients = mClientTaskMap.get(taskId);
						if (clients != null) {
							
							// A client already waiting on the task gets no replay, so it is never
							// sent the same status twice.
							if (!clients.contains(clientTag)) {
								
								// This is a new client, so give it the most recent result of the existing task
								ServiceResultListener listener = mListeners.get(clientTag);
								ServiceTask.ServiceResult result = existingTask.getMostRecentResult();
								int status = result.getStatus();
								if (null != listener) {
									listener.onServiceResult(existingTask, status, result.getResultData());
								}
								
								// Add new waiting client if we don't have a final, previous result
								if (null == listener || (STATUS_SUCCESS != status && STATUS_FAILURE != status)) {
									clients.add(clientTag);
								}
							}
						}
						return taskId;
					}
				}
			}
		}
		
		// Not atomic, so concurrent submits from different threads could assign the same ID.
		int taskId = ++mTaskCounter;
		
		// Add the task to our pile
		task.addResult(STATUS_PENDING, Bundle.EMPTY);
		mTasks.put(taskId, task);
		Vector<String> clients = new Vector<String>();
		clients.add(clientTag);
		mClientTaskMap.put(taskId, clients);
		
		// Notify the client of the pending status
		ServiceTask.ServiceResult result = task.getMostRecentResult();
		ServiceResultListener listener = mListeners.get(clientTag);
		if (null != listener) {
			listener.onServiceResult(task, result.getStatus(), result.getResultData());
		}
		
		Intent intent = task.buildIntent(context);
		intent.putExtra(EXTRA_TASK_ID, taskId);
		// The manager itself travels in the intent as the ResultReceiver the service reports to.
		intent.putExtra(EXTRA_RESULT_RECEIVER, this);
		
		context.startService(intent);
		
		return taskId;
	}

	public int getTaskStatus(int taskId) {
		ServiceTask task = mTasks.get(taskId);
		if (null != task) {
			return task.getMostRecentResult().getStatus();
		}
		// Unknown IDs, including tasks already pruned after completion, report STATUS_NONE.
		return STATUS_NONE;
		
	}
	
	/**
	 * Returns every task the client is tracked on, and drops the client from tasks that are
	 * already final; if that empties the task's client list, the task is removed too.
	 */
	public List<ServiceTask> getTasks(String clientTag) {

		List<ServiceTask> tasks = new ArrayList<ServiceTask>();
		List<Integer> completeIds = new ArrayList<Integer>();
		for (Integer taskId : mTasks.keySet()) {
			ServiceTask task = mTasks.get(taskId);
			Vector<String> clients = mClientTaskMap.get(taskId);
			
			if ((null != task) && (null != clients)) {
				if (clients.contains(clientTag)) {
					tasks.add(task);
					
					int status = task.getMostRecentResult().getStatus();
					if (STATUS_SUCCESS == status ||
						STATUS_FAILURE == status) {
						clients.remove(clientTag);
						if (clients.isEmpty()) {
							completeIds.add(taskId);
						}
					}
				}
			}
		}
		
		// Any complete tasks with no remaining clients need to be removed for memory management
		for (Integer taskId : completeIds) {
			// Only mTasks is pruned; the emptied client list stays in mClientTaskMap.
			mTasks.remove(taskId);
		}
		return tasks;
	}
	
	/**
	 * Our work is done, so use this to deliver the goods to the clients!
	 * Update the collection of results in the task, then figure out which clients are waiting on the task
	 * and off we go.
	 */
	protected void onReceiveResult(int resultCode, Bundle resultData) {

		// Make sure we need to do something with this result
		int taskId = 0;
		if (null != resultData) {
			// A result without data or without a task ID looks up ID 0, which never exists, so it
			// is ignored.
			taskId = resultData.getInt(EXTRA_TASK_ID, 0);
		}
		ServiceTask task = mTasks.get(taskId);
		if (null != task) {
			task.addResult(resultCode, resultData);
		} else {
			return;
		}
		
		// Get the clients to send the response to
		Vector<String> clients = mClientTaskMap.get(taskId);
		if (null == clients) {
			return;
		}
		
		List<String> completeClients = new ArrayList<String>();
		for (String client : clients) {

			// Get the listener for the appropriate client
			ServiceResultListener listener = mListeners.get(client);
			// Clients without a listener stay in the list even on a final result, which keeps the
			// task alive until getTasks collects it.
			if (null != listener) {
				listener.onServiceResult(task, resultCode, resultData);
			
				// Clients that got a final (success/failure) result no longer wait on this task
				if (STATUS_SUCCESS == resultCode ||
					STATUS_FAILURE == resultCode) {
					completeClients.add(client);
				}
			}
		}
		for (String completeClient : completeClients) {
			clients.remove(completeClient);
		}
		// Task is dropped once no client is waiting, so later results for it are ignored.
		if (clients.isEmpty()) {
			mTasks.remove(taskId);
		}
	}
	
	/**
	 * Clients that wish to have {@link CallbackService}s perform work for them
	 * need to implement this interface in order to receive results!
	 */
	public interface ServiceResultListener {
		public void onServiceResult(ServiceTask task, int status, Bundle resultData);
	}
}
