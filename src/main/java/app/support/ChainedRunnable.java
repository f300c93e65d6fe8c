/*
 * Runs a task, then posts its callback to the main thread through ThreadUtils.MAIN_HANDLER. The
 * post sits in a finally block, so the callback is queued even when the task throws, and the
 * exception still reaches the running thread.
 */
package app.support;

/**
 * 链式任务
 * 
 * 任务执行完成后才会在主线程执行回调任务。
 *
 */
public final class ChainedRunnable implements Runnable {

	public final Runnable callback;
	public final Runnable task;
	     
    public ChainedRunnable(Runnable task, Runnable callback) {  
        this.task = task;
        this.callback = callback;  
    }
    
    @Override
    public void run() {
    	final Runnable callback = this.callback;
    	try {
    		if(task != null)
    			task.run();
		} finally {
	        if (callback != null) {
	            ThreadUtils.MAIN_HANDLER.post(callback);
	        }
		}
    }
    
}
