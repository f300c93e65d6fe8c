/*
 * BaseSubject with matching type parameters whose only member forwards the Subject to super.
 */
package app.subject;

public abstract class SerialSubject<T> extends BaseSubject<T, T> {

	public SerialSubject(Subject subject) {
		super(subject);
	}
}
