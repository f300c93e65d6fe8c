/*
 * BaseSubject that also implements y9.b_2; its accept method ignores every value.
 */
package app.subject;

public abstract class ConsumerSubject<T> extends BaseSubject<T, T> implements io.reactivex.functions.Consumer<T> {

	public ConsumerSubject(Subject subject) {
		super(subject);
	}

	@Override
	public void accept(T t) {
	}
}
