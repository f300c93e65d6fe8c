package app.empty;

import y9.a_2;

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

	public static final class EmptyAction implements a_2
	{
		@Override
		public final void run() { }

		@Override
		public final String toString() { return "EmptyAction"; }
	}

}
