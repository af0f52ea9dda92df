#!/usr/bin/env bash
# Compiles, and adds every source file with a compile error to parked.txt; repeats until the rest compiles.
# For starting or re-checking the parked list by hand; the build itself only reads parked.txt.
set -uo pipefail
cd "$(dirname "$0")/.."
for i in $(seq 1 ${1:-30}); do
  mvn -B -o compile > target/park.log 2>&1
  grep -oE '^\[ERROR\] /[^:]*/target/src/[^:]+' target/park.log | sed 's#.*/target/src/##' | sort -u > target/park-new.txt
  n=$(wc -l < target/park-new.txt)
  echo "round $i: $n files with errors"
  if [ "$n" -eq 0 ]; then grep -q 'BUILD SUCCESS' target/park.log && exit 0; tail -30 target/park.log; exit 1; fi
  cat target/park-new.txt >> parked.txt; sort -u -o parked.txt parked.txt
done
