#!/bin/bash
# The app's start for a person: builds the app, then run.RunApp (src/test/java/run/RunApp.kt) starts the
# replacement backend on a free port and the app under Robolectric from its launcher intent, printing what
# each screen shows and writing it to app/target/run-app/*.png where Robolectric has native graphics.
set -e
cd "$(dirname "$0")/.."
graphics=""
if [ "$(uname -m)" = x86_64 ]; then graphics="-Drobolectric.graphicsMode=NATIVE"; fi
mvn -B test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false $graphics "$@"
