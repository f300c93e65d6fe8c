/*
 * BaseSubject with matching input and output types, adding only a forwarding constructor.
 */
package app.subject;

public abstract class ValueSubject<T> extends BaseSubject<T, T> {

	public ValueSubject(Subject subject) {
		super(subject);
	}
}
