/*
 * Runnable and reactive Action implementations whose run does nothing, each naming itself in
 * toString. One shared runnable is created at class load.
 */
package app.empty;

import io.reactivex.functions.Action;

public final class EmptyTasks
{
	public static final EmptyRunnable emptyRunnable = new EmptyRunnable();

	static
	{
		new EmptyAction();
	}

	public static final class EmptyRunnable implements Runnable
	{
		@Override
		public final void run() { }

		@Override
		public final String toString() { return "EmptyRunnable"; }
	}

	public static final class EmptyAction implements Action
	{
		@Override
		public final void run() { }

		@Override
		public final String toString() { return "EmptyAction"; }
	}

}
