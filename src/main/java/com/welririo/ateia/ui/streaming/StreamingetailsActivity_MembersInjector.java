package com.welririo.ateia.ui.streaming;

import app.injection.FieldInjector;

/**
 * Field injector for StreamingetailsActivity; it declares no members of its own.
 */
public final class StreamingetailsActivity_MembersInjector implements FieldInjector<StreamingetailsActivity> {
}
