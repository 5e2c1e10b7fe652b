#!/bin/bash
# Dev tool (not in the repo): grows excluded-sources.txt until `mvn compile` passes.
# Run from a checkout root. Adds every source file that has a compile error to the list, repeats.
set -u
mkdir -p target
for i in $(seq 1 40); do
  # drop the app's own classes from earlier rounds (AAR classes in target/classes stay)
  for d in $(ls src/main/java | grep -vx com) com/zallanor; do rm -rf "target/classes/$d"; done
  mvn -B -o -q compile > target/fixpoint.log 2>&1
  if [ $? -eq 0 ]; then echo "compile OK after $i rounds"; exit 0; fi
  grep -oE '^\[ERROR\] (file://)?[^ ]*/target/staged-src/[^:]+\.(kt|java)' target/fixpoint.log \
    | sed -E 's#.*/target/staged-src/##' | sort -u > target/fixpoint.new
  n=$(wc -l < target/fixpoint.new)
  if [ "$n" -eq 0 ]; then echo "build fails without file errors:"; grep ERROR target/fixpoint.log | head -20; exit 1; fi
  echo "round $i: excluding $n more"
  cat excluded-sources.txt target/fixpoint.new | sort -u > target/fixpoint.all
  cp target/fixpoint.all excluded-sources.txt
done
