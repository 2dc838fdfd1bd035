#!/bin/sh
# Builds the app and runs its tests; extra arguments go to Maven. Installs Debian's aapt and
# framework-res first when they are missing.
set -e
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q && apt-get install -y -q aapt android-framework-res
fi
exec mvn -B test "$@"
