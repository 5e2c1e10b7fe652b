#!/usr/bin/env python3
# Dev tool: drop repeated bridge functions (same Kotlin name and parameter list) from ComposeJava.kt
import re, sys
p = sys.argv[1] if len(sys.argv) > 1 else 'src/main/java/app/ui2/ComposeJava.kt'
s = open(p).read()
blocks = re.split(r'\n\s*\n', s)
seen, out, dropped = {}, [], 0
for b in blocks:
    m = re.search(r'\bfun\s+(?:<[^>]*>\s*)?([\w.]+)\s*\(', b)
    key = None
    if m and not b.lstrip().startswith(('import', 'package', '@file')):
        # name + parameter types
        head = b[m.start():]
        depth, i = 0, head.index('(')
        j = i
        while j < len(head):
            if head[j] == '(': depth += 1
            elif head[j] == ')':
                depth -= 1
                if depth == 0: break
            j += 1
        params = re.sub(r'\s+', '', head[i:j+1])
        params = re.sub(r'=[^,)]*', '', params)
        key = m.group(1) + ':' + ','.join(x.split(':', 1)[-1] for x in params.strip('()').split(',') if x)
    if key and key in seen:
        dropped += 1
        continue
    if key: seen[key] = True
    out.append(b)
open(p, 'w').write('\n\n'.join(out) + ('' if s.endswith('\n') and '\n\n'.join(out).endswith('\n') else '\n'))
print('dropped', dropped)
