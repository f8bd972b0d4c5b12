/*
 * Abstract generic base whose public entry points obtain an f from the input through c(), hand it
 * with the registry to b(f, i), then call a(0) on that f and, in the second entry point, check the
 * result through o(). An m thrown by a(0) is passed through ex.a(message) before being rethrown,
 * and a failed o() check throws an m built from the message's w. The interface method c delegates
 * to the checked path.
 */
package com.google.a;

public abstract class b<MessageType extends p>
        implements s {
	private static final i a =
            i.b();

	private w a(MessageType message) {
		// An a_2 supplies its own w through j(); any other message gets a newly constructed w.
		if (message instanceof a_2) {
			return ((a_2) message).j();
		}
		return new w(message);
	}

	private MessageType b(MessageType message)
			throws m {
		// A null message is returned unchanged; only a non-null message whose o() is false causes
		// a throw.
		if (message != null && !message.o()) {
			throw a(message).a().a(message);
		}
		return message;
	}

	public MessageType a(e input, i extensionRegistry)
            throws m {
		try {
			final f codedInput = input.c();
			MessageType message = (MessageType) b(
                    codedInput, extensionRegistry);
			try {
				// If a(0) fails, the rethrown m has the message produced above attached through
				// ex.a(message).
				codedInput.a(0);
			} catch (m ex) {
				throw ex.a(message);
			}
			return message;
		} catch (m ex) {
			throw ex;
		}
	}

	// Parses the input and verifies that the resulting message is initialized.
	public MessageType b(
            e input,
            i extensionRegistry)
            throws m {
		return b(a(input, extensionRegistry));
	}

    @Override
    public Object c(e input, i extensionRegistry)
            throws m {
        return b(input, extensionRegistry);
    }
}
