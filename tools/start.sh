#!/usr/bin/env bash
# The start: builds the app, starts the stand-in servers and launches the app's launcher activity under
# Robolectric (src/test/java/com/torritra/start/StartHost.java), then prints each screen the app reaches
# (activity, visible texts) and saves it as target/screens/NN-<Activity>.png.
# BUILD_DIR=/tmp/x tools/start.sh ... builds in /tmp/x instead of target/ (screens then in /tmp/x/screens).
# Usage: tools/start.sh [step ...]   steps: tap:ID (or tap:Text)  type:ID=text  back  wait:SECONDS
# e.g.   tools/start.sh type:etEventCode=EVENT101 tap:btnSubmit
set -uo pipefail
cd "$(dirname "$0")/.."
steps=""
for s in "$@"; do steps="${steps:+$steps;}$s"; done
mvn -q -B test ${BUILD_DIR:+-Dbuild.dir=$BUILD_DIR} -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false -Dsurefire.timeout=900 \
  -Dsteps="$steps" 2>&1 | grep --line-buffered -v -E '^(nothing matches overlay file|SLF4J: )'
exit "${PIPESTATUS[0]}"
