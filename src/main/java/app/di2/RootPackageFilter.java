/*
 * A predicate over installed applications that is true when an application's package name appears
 * in the list given at construction.
 */
package app.di2;

import android.content.pm.ApplicationInfo;

import java.util.List;
import java.util.function.Predicate;

/**
 * Matches installed applications whose package name is on RootAppProvider's list.
 */
public final class RootPackageFilter implements Predicate<ApplicationInfo> {
    public final List<String> packageNames;

    public RootPackageFilter(List<String> packageNames) {
        this.packageNames = packageNames;
    }

    @Override
    public boolean test(ApplicationInfo info) {
        // List.contains compares with String.equals, so the match is exact and case-sensitive, and
        // an empty list rejects every application.
        return packageNames.contains(info.packageName);
    }
}
