package app.concurrent;

public final class SyncUtils
{
	// Empty body; only takes the class lock.
	public static synchronized void noOp()
	{
	}
}
