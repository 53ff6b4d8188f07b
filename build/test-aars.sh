#!/usr/bin/env bash
# Build step (run by Maven): puts the classes of the test-only AARs (Robolectric's androidx.test ones) on the test class path.
set -euo pipefail
cd "$(dirname "$0")/../target"
mkdir -p test-aar-classes
for aar in $(tr ':' ' ' < test-aars.txt); do
  grep -q "$aar" aars.txt && continue
  unzip -p "$aar" classes.jar > /tmp/test-aar.jar && unzip -qo /tmp/test-aar.jar -d test-aar-classes -x 'META-INF/*' 2>/dev/null
done
