package com.welririo.ateia.ui.streaming;

import app.injection.FieldInjector;

/**
 * Field injector for StreamingFragment; it declares no members of its own.
 */
public final class StreamingFragment_MembersInjector implements FieldInjector<StreamingFragment> {
}
