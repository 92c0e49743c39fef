package app.module;

import app.listeners2.PlayerListener;
import dagger.internal.Factory;

/**
 * Kind 0 provides the player listener binding; kind 1 the id of the signed-in account as text, or
 * null.
 */
public final class PlayerListenerOrUserIdFactory implements Factory {
    public final AppModule module;
    public final int kind;

    public PlayerListenerOrUserIdFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new PlayerListener() : module.provideUserId(module.application);
    }
}
