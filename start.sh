#!/usr/bin/env bash
# Starts the stand-in config server (stubs/config-server) on 127.0.0.1:8765 and shows LaunchActivity's
# home screen under Robolectric with the config download pointed at it.
set -euo pipefail
cd "$(dirname "$0")"
python3 -m http.server 8765 --bind 127.0.0.1 --directory stubs/config-server >/dev/null 2>&1 &
trap 'kill $!' EXIT
mvn -q -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dconfig.url=http://127.0.0.1:8765/app_config.json
