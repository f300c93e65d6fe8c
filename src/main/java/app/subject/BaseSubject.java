/*
 * Abstract generic base whose constructor takes a Subject but does not keep it.
 */
package app.subject;

public abstract class BaseSubject<T, R> extends io.reactivex.Flowable<R> {

	public BaseSubject(Subject subject) {
	}
}
