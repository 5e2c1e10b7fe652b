#!/bin/bash
# Dev tool: merge branch $1 into the current branch; excluded-sources.txt conflicts resolve so that a
# line stays when both sides keep it or one side adds it (removals win, additions are kept).
b=$1
git merge -q --no-edit "$b" >/dev/null 2>&1 && { echo "merged $b"; exit 0; }
if git diff --name-only --diff-filter=U | grep -qx excluded-sources.txt; then
  f=excluded-sources.txt
  git show :1:$f | sort -u > /tmp/mb.base; git show :2:$f | sort -u > /tmp/mb.ours; git show :3:$f | sort -u > /tmp/mb.theirs
  { comm -12 /tmp/mb.ours /tmp/mb.theirs; comm -13 /tmp/mb.base /tmp/mb.ours; comm -13 /tmp/mb.base /tmp/mb.theirs; } | sort -u > $f
  git add $f
fi
if [ -n "$(git diff --name-only --diff-filter=U)" ]; then echo "CONFLICTS in $b:"; git diff --name-only --diff-filter=U; exit 1; fi
git commit -q --no-edit && echo "merged $b (list resolved)"
