package app.extract;

import app.resolver.VideoResolver;

/** userscloud's page: the src of its video source tags. */
public final class UserscloudListener extends HostListener {
    public UserscloudListener(VideoResolver.ResolveCallback callback) {
        super(new SourceTagCallback(callback));
    }
}
