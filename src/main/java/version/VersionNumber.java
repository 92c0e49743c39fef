package version;

/**
 * A dotted version such as "186.0" or "2.10.1", compared part by part as numbers, so "2.10" is
 * newer than "2.9". Missing parts count as 0 ("186" equals "186.0"); a part that is not a number
 * (or a null version) counts as 0 too.
 */
public final class VersionNumber implements Comparable<VersionNumber> {
    public final int[] parts;

    public VersionNumber(String version) {
        String[] split = version == null ? new String[0] : version.trim().split("\\.");
        parts = new int[split.length];
        for (int i = 0; i < split.length; i++) {
            try {
                parts[i] = Integer.parseInt(split[i].replaceAll("\\D", ""));
            } catch (NumberFormatException e) {
                parts[i] = 0;
            }
        }
    }

    @Override
    public int compareTo(VersionNumber other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return Integer.compare(mine, theirs);
            }
        }
        return 0;
    }
}
