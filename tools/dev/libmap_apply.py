#!/usr/bin/env python3
"""libmap_apply.py: rename minified / fake library names to the real library API, in place.

Usage:
    python3 tools/dev/libmap_apply.py [--dry-run] [--diff] [--quiet] FILE_OR_DIR...

It rewrites the given .java / .kt files in place and prints, per file, every reference it left
alone ("path:line: name -- why", line numbers of the rewritten file), then a summary by reason.
Run it on the files of your part, then fix the rest by hand with the compiler.  Running it twice
is harmless (the second run changes nothing).

What it rewrites (only rows of confidence "high", or "medium" whose evidence says "jar-checked",
and only after finding the real class / member in the jars with the call's arity):
  * classes: qualified (O.q_2) and imported (import O.q_2; q_2 x) uses in types, casts, new,
    generics, extends/implements, instanceof, X.class, imports -> simple name + import, or the
    qualified name when the simple name clashes (imports, same-package / declared classes,
    java.lang, other identifiers of the file); nested classes as Outer.Inner.
  * static calls and field reads (K.k2_2.b(..), m2.z_2.a -> Unit.INSTANCE, O.m_2.a ->
    Composer.Companion.getEmpty(), Kotlin objects -> X.INSTANCE.m(..)).
  * instance calls / field reads on variables, fields, parameters and casts whose declared type
    is a mapped class (also on results of calls it resolved, via the jar's return types);
    private Kotlin property fields read as fields -> their public getter (x.width -> x.getWidth()).
  * overriding declarations (and own calls to them) in classes extending / implementing mapped
    types (FunctionN a/i/h/f/d/j -> invoke, SuspendLambda k/m/h -> create/invokeSuspend/invoke ...),
    when the parameter types fit.
  * NOTES rules with their exact shape: Composer end(false)/end(true) -> endReplaceGroup()/endNode();
    argument swaps (getOrNull, takeLast, chunked, minus, startsWith); LaunchedEffect / SideEffect /
    getCurrentCompositeKeyHash / createCompositionCoroutineScope with the dropped $changed; Spacer;
    rememberComposableLambda; new ComposableLambdaImpl; new IntRange(a, b, 1); new O.Y0_2(2) ->
    PathBuilder; throw new E0.e_2(0) -> NoWhenBranchMatchedException; FunctionReferenceImpl
    super(...) reorder; (Result.Failure) cast on createFailure.
  * Kotlin $default calls (f$default(..., mask[, null])): javac cannot call these synthetic bridges,
    so the tool writes the full call f(...), filling each masked parameter with the default value
    read from the $default method's bytecode in the jar (constants, static fields, simple calls).

What it only reports: mangled names ('-' in the JVM name: Text--4IGK_g, set-impl ...), synthetic
constructors, low / medium rows, merged classes used as a whole, R8 lambda groups and outlines,
changed arities / argument orders without an exact NOTES rule, non-public real classes, overrides
whose parameter types R8 narrowed, and Kotlin forms it cannot write with certainty (statics,
constructors with arguments, internal or generic classes, implicit receivers).

Options:
    --dry-run         report only, write nothing (line numbers are those of the unchanged file)
    --diff            print a unified diff of each change
    --quiet           per-file counts and the summary only
    --summary         totals by reason (always printed for more than one file)
    --build-sigs      rebuild libmap_sigs.json (signatures + $default bodies of the jars in ~/.m2;
                      fetch missing ones first, see ARTIFACTS) and exit
    --libmap DIR      libmap tables (default ../shared/libmap beside the repo)
    --root DIR        source root (default: derived from the first file's package line); its
                      classes are used for name clashes and are never renamed

Known limits: no full Java/Kotlin type inference (receivers typed by method results of app classes,
lambda parameters without types and Kotlin implicit receivers are not followed); comments and
string contents are never touched (so comments keep the old names); Kotlin files get class renames,
plain member renames and getter -> property reads only.
"""

import bisect
import difflib
import glob
import io
import json
import os
import re
import struct
import sys
import zipfile
from collections import defaultdict, Counter

HERE = os.path.dirname(os.path.abspath(__file__))
REPO = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
DEFAULT_LIBMAP = os.path.join(os.path.dirname(REPO), 'shared', 'libmap')
SIGS_PATH = os.path.join(HERE, 'libmap_sigs.json')
M2 = os.path.expanduser('~/.m2/repository')

# --------------------------------------------------------------------------------------------
# Library jars (the versions the project builds with)
# --------------------------------------------------------------------------------------------
ARTIFACTS = [
    'org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar',
    'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.9.0/kotlinx-coroutines-core-jvm-1.9.0.jar',
    'org/jetbrains/kotlinx/kotlinx-coroutines-android/1.9.0/kotlinx-coroutines-android-1.9.0.jar',
    'org/jetbrains/kotlinx/kotlinx-serialization-core-jvm/1.7.3/kotlinx-serialization-core-jvm-1.7.3.jar',
    'org/jetbrains/kotlinx/kotlinx-serialization-json-jvm/1.7.3/kotlinx-serialization-json-jvm-1.7.3.jar',
    'com/squareup/okhttp3/okhttp/4.12.0/okhttp-4.12.0.jar',
    'com/squareup/okio/okio-jvm/3.9.0/okio-jvm-3.9.0.jar',
    'io/coil-kt/coil-base/2.7.0/coil-base-2.7.0.aar',
    'io/coil-kt/coil-compose-base/2.7.0/coil-compose-base-2.7.0.aar',
    'androidx/compose/runtime/runtime-android/1.7.6/runtime-android-1.7.6.aar',
    'androidx/compose/runtime/runtime-saveable-android/1.7.6/runtime-saveable-android-1.7.6.aar',
    'androidx/compose/ui/ui-android/1.7.6/ui-android-1.7.6.aar',
    'androidx/compose/ui/ui-geometry-android/1.7.6/ui-geometry-android-1.7.6.aar',
    'androidx/compose/ui/ui-unit-android/1.7.6/ui-unit-android-1.7.6.aar',
    'androidx/compose/ui/ui-graphics-android/1.7.6/ui-graphics-android-1.7.6.aar',
    'androidx/compose/ui/ui-text-android/1.7.6/ui-text-android-1.7.6.aar',
    'androidx/compose/ui/ui-util-android/1.7.6/ui-util-android-1.7.6.aar',
    'androidx/compose/foundation/foundation-android/1.7.6/foundation-android-1.7.6.aar',
    'androidx/compose/foundation/foundation-layout-android/1.7.6/foundation-layout-android-1.7.6.aar',
    'androidx/compose/animation/animation-android/1.7.6/animation-android-1.7.6.aar',
    'androidx/compose/animation/animation-core-android/1.7.6/animation-core-android-1.7.6.aar',
    'androidx/compose/material3/material3-android/1.3.1/material3-android-1.3.1.aar',
    'androidx/compose/material/material-icons-core-android/1.7.6/material-icons-core-android-1.7.6.aar',
    'androidx/compose/material/material-ripple-android/1.7.6/material-ripple-android-1.7.6.aar',
    'androidx/activity/activity/1.9.3/activity-1.9.3.aar',
    'androidx/activity/activity-compose/1.9.3/activity-compose-1.9.3.aar',
    'androidx/lifecycle/lifecycle-common-jvm/2.8.7/lifecycle-common-jvm-2.8.7.jar',
    'androidx/lifecycle/lifecycle-runtime-android/2.8.7/lifecycle-runtime-android-2.8.7.aar',
    'androidx/lifecycle/lifecycle-runtime-compose-android/2.8.7/lifecycle-runtime-compose-android-2.8.7.aar',
    'androidx/lifecycle/lifecycle-viewmodel-android/2.8.7/lifecycle-viewmodel-android-2.8.7.aar',
    'androidx/lifecycle/lifecycle-viewmodel-compose-android/2.8.7/lifecycle-viewmodel-compose-android-2.8.7.aar',
    'androidx/lifecycle/lifecycle-viewmodel-savedstate/2.8.7/lifecycle-viewmodel-savedstate-2.8.7.aar',
    'androidx/lifecycle/lifecycle-runtime-ktx-android/2.8.7/lifecycle-runtime-ktx-android-2.8.7.aar',
    'androidx/lifecycle/lifecycle-process/2.8.7/lifecycle-process-2.8.7.aar',
    'androidx/core/core/1.13.1/core-1.13.1.aar',
    'androidx/collection/collection-jvm/1.4.4/collection-jvm-1.4.4.jar',
    'androidx/savedstate/savedstate/1.2.1/savedstate-1.2.1.aar',
    'androidx/emoji2/emoji2/1.3.0/emoji2-1.3.0.aar',
    'androidx/security/security-crypto/1.1.0-alpha06/security-crypto-1.1.0-alpha06.aar',
]

ACC_PUBLIC, ACC_PRIVATE, ACC_PROTECTED, ACC_STATIC = 0x1, 0x2, 0x4, 0x8
ACC_SYNTHETIC, ACC_BRIDGE, ACC_INTERFACE = 0x1000, 0x40, 0x200

JAVA_KEYWORDS = set('''abstract assert boolean break byte case catch char class const continue default do double
else enum extends final finally float for goto if implements import instanceof int interface long native new
package private protected public return short static strictfp super switch synchronized this throw throws
transient try void volatile while true false null var record yield sealed permits non-sealed'''.split())
PRIMITIVES = set('boolean byte char short int long float double void'.split())
KOTLIN_KEYWORDS = set('''as break class continue do else false for fun if in interface is null object package return
super this throw true try typealias typeof val var when while by catch constructor delegate dynamic field file
finally get import init param property receiver set setparam where actual abstract annotation companion const
crossinline data enum expect external final infix inline inner internal lateinit noinline open operator out
override private protected public reified sealed suspend tailrec vararg'''.split())
JAVA_LANG = set('''Object String Integer Long Boolean Character Byte Short Float Double Number Math StrictMath System
Thread Runnable Exception RuntimeException Error Throwable Class Iterable Comparable CharSequence StringBuilder
StringBuffer Enum Void Record Override Deprecated SuppressWarnings FunctionalInterface SafeVarargs Process Runtime
Package Module ClassLoader IllegalStateException IllegalArgumentException NullPointerException
IndexOutOfBoundsException UnsupportedOperationException ArithmeticException ClassCastException Cloneable
AutoCloseable Appendable Readable InterruptedException CloneNotSupportedException SecurityException ThreadLocal
InheritableThreadLocal AssertionError OutOfMemoryError StackOverflowError NumberFormatException
ArrayIndexOutOfBoundsException StringIndexOutOfBoundsException NoSuchFieldException NoSuchMethodException
ReflectiveOperationException ClassNotFoundException Iterable Compiler ThreadGroup StackTraceElement
ProcessBuilder Void'''.split())
IDENT_RE = re.compile(r'^[A-Za-z_$][A-Za-z0-9_$]*$')
MINIFIED_CLASS_RE = re.compile(r'^[A-Za-z][0-9]?$')            # first segment of a minified package
MINIFIED_SIMPLE_RE = re.compile(r'^[A-Za-z][A-Za-z0-9]*_2$')    # minified class simple name (q_2, k2_2)


def java_ident(name):
    return bool(IDENT_RE.match(name)) and name not in JAVA_KEYWORDS


# --------------------------------------------------------------------------------------------
# Class-file reader and the signature cache
# --------------------------------------------------------------------------------------------
def parse_class(data):
    pos = 8
    (cp_count,) = struct.unpack_from('>H', data, pos)
    pos += 2
    cp = [None] * cp_count
    i = 1
    while i < cp_count:
        tag = data[pos]
        pos += 1
        if tag == 1:
            (ln,) = struct.unpack_from('>H', data, pos)
            pos += 2
            cp[i] = data[pos:pos + ln].decode('utf-8', 'replace')
            pos += ln
        elif tag in (3, 4):
            pos += 4
        elif tag in (5, 6):
            pos += 8
            i += 1
        elif tag == 7:
            (idx,) = struct.unpack_from('>H', data, pos)
            pos += 2
            cp[i] = ('class', idx)
        elif tag in (8, 16, 19, 20):
            pos += 2
        elif tag in (9, 10, 11, 12, 17, 18):
            pos += 4
        elif tag == 15:
            pos += 3
        else:
            raise ValueError('bad constant tag %d' % tag)
        i += 1

    def cls(idx):
        return None if idx == 0 else cp[cp[idx][1]].replace('/', '.')

    access, this_i, super_i = struct.unpack_from('>HHH', data, pos)
    pos += 6
    (icount,) = struct.unpack_from('>H', data, pos)
    pos += 2
    ifaces = []
    for _ in range(icount):
        (x,) = struct.unpack_from('>H', data, pos)
        pos += 2
        ifaces.append(cls(x))

    def members():
        nonlocal pos
        (n,) = struct.unpack_from('>H', data, pos)
        pos += 2
        out = []
        for _ in range(n):
            fl, ni, di, ac = struct.unpack_from('>HHHH', data, pos)
            pos += 8
            for _a in range(ac):
                (_an, alen) = struct.unpack_from('>HI', data, pos)
                pos += 6 + alen
            out.append([cp[ni], cp[di], fl])
        return out

    fields = members()
    methods = members()
    generic = False
    (ac,) = struct.unpack_from('>H', data, pos)
    pos += 2
    for _a in range(ac):
        an, alen = struct.unpack_from('>HI', data, pos)
        if cp[an] == 'Signature':
            (si,) = struct.unpack_from('>H', data, pos + 6)
            generic = isinstance(cp[si], str) and cp[si].startswith('<')
        pos += 6 + alen
    return {'name': cls(this_i), 'access': access, 'super': cls(super_i), 'ifaces': ifaces,
            'fields': fields, 'methods': methods, 'generic': generic}


# ---- $default bridges: what the synthetic method fills in, read from its bytecode ----------------
def parse_cp_full(data):
    """constant pool with values -> (cp list, end offset)"""
    pos = 8
    (n,) = struct.unpack_from('>H', data, pos)
    pos += 2
    cp = [None] * n
    i = 1
    while i < n:
        tag = data[pos]
        pos += 1
        if tag == 1:
            (ln,) = struct.unpack_from('>H', data, pos)
            cp[i] = ('utf8', data[pos + 2:pos + 2 + ln].decode('utf-8', 'replace'))
            pos += 2 + ln
        elif tag == 3:
            cp[i] = ('int', struct.unpack_from('>i', data, pos)[0])
            pos += 4
        elif tag == 4:
            cp[i] = ('float', struct.unpack_from('>f', data, pos)[0])
            pos += 4
        elif tag == 5:
            cp[i] = ('long', struct.unpack_from('>q', data, pos)[0])
            pos += 8
            i += 1
        elif tag == 6:
            cp[i] = ('double', struct.unpack_from('>d', data, pos)[0])
            pos += 8
            i += 1
        elif tag == 7:
            cp[i] = ('class', struct.unpack_from('>H', data, pos)[0])
            pos += 2
        elif tag == 8:
            cp[i] = ('string', struct.unpack_from('>H', data, pos)[0])
            pos += 2
        elif tag in (9, 10, 11):
            cp[i] = ({9: 'field', 10: 'method', 11: 'imethod'}[tag],) + struct.unpack_from('>HH', data, pos)
            pos += 4
        elif tag == 12:
            cp[i] = ('nat',) + struct.unpack_from('>HH', data, pos)
            pos += 4
        elif tag in (16, 19, 20):
            pos += 2
        elif tag in (17, 18):
            pos += 4
        elif tag == 15:
            pos += 3
        else:
            raise ValueError('bad tag')
        i += 1
    return cp, pos


def java_str(sv):
    out = []
    for ch in sv:
        if ch == '"':
            out.append('\\"')
        elif ch == '\\':
            out.append('\\\\')
        elif ch == '\n':
            out.append('\\n')
        elif ch == '\r':
            out.append('\\r')
        elif ch == '\t':
            out.append('\\t')
        elif ord(ch) < 32 or ord(ch) > 126:
            out.append('\\u%04x' % ord(ch))
        else:
            out.append(ch)
    return '"' + ''.join(out) + '"'


def default_specs(data):
    """for each synthetic name$default method of a class file: the target it calls and the Java
    expression of each parameter's default. {name+desc: spec}"""
    cp, pos = parse_cp_full(data)

    def utf(i):
        return cp[i][1]

    def cname(i):
        return utf(cp[i][1]).replace('/', '.')

    def ref(i):
        kind, ci, nt = cp[i]
        return kind, cname(ci), utf(cp[nt][1]), utf(cp[nt][2])
    pos += 6
    (ic,) = struct.unpack_from('>H', data, pos)
    pos += 2 + 2 * ic
    out = {}
    for section in ('f', 'm'):
        (cnt,) = struct.unpack_from('>H', data, pos)
        pos += 2
        for _ in range(cnt):
            fl, ni, di, ac = struct.unpack_from('>HHHH', data, pos)
            pos += 8
            code = None
            for _a in range(ac):
                an, alen = struct.unpack_from('>HI', data, pos)
                if section == 'm' and utf(an) == 'Code':
                    (clen,) = struct.unpack_from('>I', data, pos + 10)
                    code = data[pos + 14:pos + 14 + clen]
                pos += 6 + alen
            name, desc = utf(ni), utf(di)
            if section == 'm' and name.endswith('$default') and code is not None and fl & ACC_STATIC:
                try:
                    sp = _default_spec(code, desc, ref, cp, utf, cname)
                except (IndexError, KeyError, ValueError, struct.error, TypeError):
                    sp = None
                if sp:
                    out[name + desc] = sp
    return out


def _default_spec(code, desc, ref, cp, utf, cname):
    params, _ret = desc_types(desc)
    n = len(params) - 2                      # real parameters; then the mask and the marker
    if n < 0 or params[n] != 'int':
        return None
    slots, sl = [], 0
    for t in params:
        slots.append(sl)
        sl += 2 if t in ('long', 'double') else 1
    slot_param = {s_: i for i, s_ in enumerate(slots)}
    mask_slot = slots[n]
    pc = 0
    defaults, bits = {}, {}
    stack = []

    def u1():
        nonlocal pc
        v = code[pc]
        pc += 1
        return v

    def u2():
        nonlocal pc
        v = struct.unpack_from('>H', code, pc)[0]
        pc += 2
        return v

    def s2():
        nonlocal pc
        v = struct.unpack_from('>h', code, pc)[0]
        pc += 2
        return v
    expect_target = None
    block_bit = None
    target = None
    loads = []
    while pc < len(code):
        op = u1()
        if op in (0x15, 0x16, 0x17, 0x18, 0x19) or 0x1a <= op <= 0x2d:
            idx = u1() if op <= 0x19 else (op - 0x1a) % 4
            if idx == mask_slot and block_bit is None and not stack and op in (0x15, 0x1a, 0x1b, 0x1c, 0x1d) and \
                    pc < len(code) and (0x02 <= code[pc] <= 0x08 or code[pc] in (0x10, 0x11)):
                # iload mask ; const ; iand ; ifeq L
                op2 = u1()
                if 0x02 <= op2 <= 0x08:
                    bit = op2 - 0x03
                elif op2 == 0x10:
                    bit = struct.unpack('b', bytes([u1()]))[0]
                elif op2 == 0x11:
                    bit = s2()
                else:
                    return None
                if u1() != 0x7e or u1() != 0x99:
                    return None
                off = s2()
                expect_target = pc - 3 + off
                block_bit = bit
                continue
            if idx not in slot_param:
                return None
            k = slot_param[idx]
            if block_bit is not None and k >= n:
                return None
            if block_bit is not None:
                stack.append('\x01P%d\x01' % k)
            else:
                loads.append(k)
            continue
        if block_bit is None and op not in (0xb6, 0xb7, 0xb8, 0xb9, 0xc0) and not (0xac <= op <= 0xb1):
            return None
        if op == 0x01:
            stack.append('null')
        elif 0x02 <= op <= 0x08:
            stack.append(('int', op - 3))
        elif op in (0x09, 0x0a):
            stack.append('%dL' % (op - 9))
        elif 0x0b <= op <= 0x0d:
            stack.append('%d.0f' % (op - 0x0b))
        elif op in (0x0e, 0x0f):
            stack.append('%d.0' % (op - 0x0e))
        elif op == 0x10:
            stack.append(('int', struct.unpack('b', bytes([u1()]))[0]))
        elif op == 0x11:
            stack.append(('int', s2()))
        elif op in (0x12, 0x13, 0x14):
            i = u1() if op == 0x12 else u2()
            c = cp[i]
            if c[0] == 'int':
                stack.append(('int', c[1]))
            elif c[0] == 'float':
                if c[1] != c[1] or c[1] in (float('inf'), float('-inf')):
                    return None
                stack.append(repr(float(c[1])) + 'f')
            elif c[0] == 'long':
                stack.append('%dL' % c[1])
            elif c[0] == 'double':
                if c[1] != c[1] or c[1] in (float('inf'), float('-inf')):
                    return None
                stack.append(repr(c[1]))
            elif c[0] == 'string':
                stack.append(java_str(utf(c[1])))
            else:
                return None
        elif 0x36 <= op <= 0x3a or 0x3b <= op <= 0x4e:
            idx = u1() if op <= 0x3a else (op - 0x3b) % 4
            if block_bit is None or len(stack) != 1 or idx not in slot_param or pc != expect_target:
                return None
            k = slot_param[idx]
            v = stack.pop()
            if isinstance(v, tuple):
                t = params[k]
                v = ('true' if v[1] else 'false') if t == 'boolean' else \
                    ('(char) %d' % v[1] if t == 'char' else ('%dL' % v[1] if t == 'long' else
                                                            ('%d.0f' % v[1] if t == 'float' else str(v[1]))))
            defaults[k] = v
            bits[k] = block_bit
            block_bit = None
        elif op == 0xb2:
            kind, c, nm, ds = ref(u2())
            stack.append('\x01C%s\x01.%s' % (c, nm))
        elif op == 0xc0:
            u2()
        elif op in (0xb6, 0xb7, 0xb8, 0xb9):
            kind, c, nm, ds = ref(u2())
            if op == 0xb9:
                u1()
                u1()
            ps, _r = desc_types(ds)
            if block_bit is None:
                if target is not None:
                    return None
                target = {'owner': c, 'name': nm, 'desc': ds,
                          'kind': {0xb6: 'virtual', 0xb7: 'special', 0xb8: 'static', 0xb9: 'interface'}[op],
                          'loads': list(loads)}
                continue
            if op == 0xb7 or len(stack) < len(ps) + (0 if op == 0xb8 else 1):
                return None
            args = [stack.pop() for _ in ps][::-1]
            args = [str(a[1]) if isinstance(a, tuple) else a for a in args]
            if op == 0xb8:
                stack.append('\x01C%s\x01.%s(%s)' % (c, nm, ', '.join(args)))
            else:
                recv = stack.pop()
                if isinstance(recv, tuple):
                    return None
                stack.append('%s.%s(%s)' % (recv, nm, ', '.join(args)))
        elif 0xac <= op <= 0xb1:
            break
        else:
            return None
    if target is None or target['kind'] == 'special':
        return None
    if not defaults and target['name'].endswith('$default') and target['kind'] == 'static' and \
            target['loads'] == list(range(n + 2)) and target['desc'] == desc:
        return {'forward': [target['owner'], target['name'], target['desc']]}     # multifile facade -> part
    nrecv = 0 if target['kind'] == 'static' else 1
    tps, _r = desc_types(target['desc'])
    if target['loads'] != list(range(n)) or len(tps) + nrecv != n:
        return None
    return {'target': [target['owner'], target['name'], target['desc'], target['kind']],
            'n': n, 'defaults': {str(k): v for k, v in defaults.items()}, 'bits': {str(k): b for k, b in bits.items()}}


def desc_types(desc):
    """'(ILjava/lang/String;[J)V' -> (['int','java.lang.String','long[]'], 'void')"""
    out = []
    i = 1 if desc.startswith('(') else 0
    prims = {'B': 'byte', 'C': 'char', 'D': 'double', 'F': 'float', 'I': 'int', 'J': 'long',
             'S': 'short', 'Z': 'boolean', 'V': 'void'}

    def one(i):
        dims = 0
        while desc[i] == '[':
            dims += 1
            i += 1
        if desc[i] == 'L':
            j = desc.index(';', i)
            t = desc[i + 1:j].replace('/', '.')
            i = j + 1
        else:
            t = prims[desc[i]]
            i += 1
        return t + '[]' * dims, i

    if desc.startswith('('):
        while desc[i] != ')':
            t, i = one(i)
            out.append(t)
        ret, _ = one(i + 1)
        return out, ret
    t, _ = one(0)
    return [], t


def build_sigs(libmap_dir, src_roots):
    index = {}          # class name -> (path, entry)
    missing = []
    for rel in ARTIFACTS:
        p = os.path.join(M2, rel)
        if not os.path.exists(p):
            missing.append(rel)
            continue
        z = zipfile.ZipFile(p)
        if p.endswith('.aar'):
            jars = [n for n in z.namelist() if n.endswith('.jar')]
            for jn in jars:
                inner = zipfile.ZipFile(io.BytesIO(z.read(jn)))
                for e in inner.namelist():
                    if e.endswith('.class'):
                        index.setdefault(e[:-6].replace('/', '.'), (inner, e))
        else:
            for e in z.namelist():
                if e.endswith('.class'):
                    index.setdefault(e[:-6].replace('/', '.'), (z, e))
    wanted = set()
    tok = re.compile(r'[A-Za-z_][A-Za-z0-9_$]*(?:\.[A-Za-z_$][A-Za-z0-9_$]*)+')
    for f in glob.glob(os.path.join(libmap_dir, '*.tsv')):
        for line in open(f, encoding='utf-8'):
            parts = line.rstrip('\n').split('\t')
            if len(parts) > 1:
                for m in tok.findall(parts[1]):
                    wanted.add(m)
    for root in src_roots:
        for dp, _dn, fns in os.walk(root):
            for fn in fns:
                if fn.endswith(('.java', '.kt')):
                    try:
                        txt = open(os.path.join(dp, fn), encoding='utf-8', errors='replace').read()
                    except OSError:
                        continue
                    for m in re.findall(r'^import\s+([\w.]+)', txt, re.M):
                        wanted.add(m)
    wanted |= set(EXTRA_SIG_CLASSES)
    out = {}
    todo = []
    for w in wanted:
        # a.b.C$D may be written a.b.C.D
        cands = [w]
        parts = w.split('.')
        for k in range(len(parts) - 1, 0, -1):
            cands.append('.'.join(parts[:k]) + '$' + '$'.join(parts[k:]))
        for c in cands:
            if c in index:
                todo.append(c)
                break
    seen = set()
    while todo:
        c = todo.pop()
        if c in seen or c not in index:
            continue
        seen.add(c)
        z, e = index[c]
        raw = z.read(e)
        d = parse_class(raw)
        out[c] = {'a': d['access'], 's': d['super'], 'i': d['ifaces'], 'g': d['generic'],
                  'f': [[n, ds, fl] for n, ds, fl in d['fields'] if not fl & ACC_PRIVATE],
                  'm': [[n, ds, fl] for n, ds, fl in d['methods'] if not fl & ACC_PRIVATE]}
        if any(n.endswith('$default') for n, ds, fl in d['methods']):
            try:
                specs = default_specs(raw)
                for k, sp in list(specs.items()):
                    if 'forward' in sp:
                        fo = sp['forward'][0]
                        specs.pop(k)
                        if fo in index:
                            z2, e2 = index[fo]
                            tgt = default_specs(z2.read(e2)).get(sp['forward'][1] + sp['forward'][2])
                            if tgt and 'forward' not in tgt:
                                specs[k] = tgt
                out[c]['d'] = specs
            except (ValueError, IndexError, struct.error):
                pass
        for s in [d['super']] + d['ifaces']:
            if s and s not in seen:
                todo.append(s)
        # owner of nested classes (for X$Companion -> X)
        if '$' in c:
            todo.append(c.rsplit('$', 1)[0])
    # JDK classes (supertypes such as java.lang.Enum, java.util.List) through javap
    jdk = set()
    for c, d in out.items():
        for x in [d['s']] + d['i']:
            if x and x.startswith('java') and x not in out:
                jdk.add(x)
    for w in wanted:
        if re.match(r'^javax?\.[a-z.]+\.[A-Z][\w$]*$', w) and w not in out:
            jdk.add(w)
    jdk |= {'java.lang.Object', 'java.lang.Enum', 'java.lang.Number', 'java.lang.Iterable', 'java.util.Collection',
            'java.util.List', 'java.util.Map', 'java.util.Set', 'java.util.Iterator', 'java.lang.Comparable',
            'java.io.Closeable', 'java.lang.AutoCloseable', 'java.lang.Runnable', 'java.lang.CharSequence',
            'java.lang.Throwable', 'java.lang.Exception', 'java.lang.RuntimeException', 'java.io.Serializable'}
    todo_j = sorted(jdk)
    seen_j = set()
    while todo_j:
        batch = [x for x in todo_j if x not in seen_j][:200]
        todo_j = [x for x in todo_j if x not in seen_j and x not in batch]
        if not batch:
            break
        seen_j |= set(batch)
        for c, d in javap_classes(batch).items():
            out[c] = d
            for x in [d['s']] + d['i']:
                if x and x not in out and x not in seen_j:
                    todo_j.append(x)
    # also record every class name present (for "class exists" checks of nested names)
    known = sorted(k for k in index if not re.search(r'\$\d', k))
    json.dump({'classes': out, 'missing_artifacts': missing, 'all': known}, open(SIGS_PATH, 'w'))
    return len(out), missing


def javap_classes(names):
    """JDK class signatures through javap -s -p (public/protected members only)"""
    import subprocess
    try:
        txt = subprocess.run(['javap', '-s', '-protected'] + [n.replace('$', '.') if False else n for n in names],
                             capture_output=True, text=True, timeout=300).stdout
    except (OSError, subprocess.SubprocessError):
        return {}
    out = {}
    cur = None
    pending = None
    for line in txt.splitlines():
        m = re.match(r'^(?:[a-z]+ )*(class|interface) ([\w.$]+)(<.*?>)?(?: extends ([^{]*?))?(?: implements ([^{]*?))? \{$', line)
        if m:
            kind, name = m.group(1), m.group(2)
            ext = strip_generics(m.group(4) or '')
            imp = strip_generics(m.group(5) or '')
            acc = ACC_PUBLIC if line.startswith('public') else 0
            if kind == 'interface':
                acc |= ACC_INTERFACE
                ifs = [x for x in ext.split(',') if x]
                sup = 'java.lang.Object'
            else:
                ifs = [x for x in imp.split(',') if x]
                sup = ext.split(',')[0] if ext else ('java.lang.Object' if name != 'java.lang.Object' else None)
            cur = {'a': acc, 's': sup, 'i': ifs, 'f': [], 'm': []}
            out[name] = cur
            continue
        if cur is None:
            continue
        st = line.strip()
        if st.startswith('descriptor:') and pending:
            desc = st.split(':', 1)[1].strip()
            mods, nm, is_m = pending
            fl = (ACC_PUBLIC if 'public' in mods else 0) | (ACC_PROTECTED if 'protected' in mods else 0) | \
                (ACC_STATIC if 'static' in mods else 0)
            (cur['m'] if is_m else cur['f']).append([nm, desc, fl])
            pending = None
            continue
        if st.endswith(';') and st != '}':
            decl = re.sub(r'<[^<>]*(<[^<>]*>[^<>]*)*>', '', st)
            if '(' in decl:
                head = decl[:decl.index('(')].split()
                nm = head[-1].rsplit('.', 1)[-1] if head else ''
                if head and head[-1] in out and head[-1] == [k for k in out if out[k] is cur][0]:
                    nm = '<init>'
                pending = (head[:-1], nm, True)
            else:
                head = decl.rstrip(';').split('=')[0].split()
                pending = (head[:-1], head[-1] if head else '', False)
    return out


def strip_generics(t):
    prev = None
    while prev != t:
        prev = t
        t = re.sub(r'<[^<>]*>', '', t)
    return t.replace(' ', '')


# classes the templates below emit
EXTRA_SIG_CLASSES = [
    'kotlin.coroutines.EmptyCoroutineContext', 'androidx.compose.runtime.EffectsKt',
    'androidx.compose.runtime.ComposablesKt', 'androidx.compose.foundation.layout.SpacerKt',
    'androidx.compose.runtime.internal.ComposableLambdaKt', 'androidx.compose.runtime.internal.ComposableLambdaImpl',
    'kotlin.NoWhenBranchMatchedException', 'kotlin.ranges.IntRange', 'kotlin.jvm.internal.CallableReference',
    'androidx.compose.ui.graphics.vector.PathBuilder',
]



_BRIDGES = None
def bridge_for(rname, jps, ret):
    """plain-named bridge in app/ui2/ComposeJava.kt (compiled in ./target/classes) with the same JVM
    parameters and return type as the mangled library member -> its name | None"""
    global _BRIDGES
    if _BRIDGES is None:
        _BRIDGES = []
        import subprocess
        cp = 'target/classes' if os.path.exists('target/classes/app/ui2/ComposeJava.class') else os.path.join(REPO, 'target/classes')
        try:
            out = subprocess.run(['javap', '-s', '-cp', cp, 'app.ui2.ComposeJava'], capture_output=True, text=True).stdout
        except Exception:
            out = ''
        name = None
        for line in out.splitlines():
            line = line.strip()
            mm = re.match(r'public static .*? ([A-Za-z_$][\w$]*)\(', line)
            if mm:
                name = mm.group(1)
            elif line.startswith('descriptor:') and name:
                _BRIDGES.append((name, line.split(':', 1)[1].strip()))
                name = None
    base = rname.split('-')[0]
    hits = []
    for n, ds in _BRIDGES:
        ps, r = desc_types(ds)
        if [norm_t(x) for x in ps] == [norm_t(x) for x in jps] and norm_t(r) == norm_t(ret) and \
                (n == base or n.lower().startswith(base.lower())):
            hits.append(n)
    exact = [h for h in hits if h == base]
    return exact[0] if exact else (hits[0] if len(hits) == 1 else None)


class Sigs:
    def __init__(self, path):
        self.ok = os.path.exists(path)
        d = json.load(open(path)) if self.ok else {'classes': {}, 'all': []}
        self.classes = d['classes']
        self.all = set(d.get('all', []))
        self._mcache = {}

    def has_class(self, c):
        return c in self.classes or c in self.all

    def info(self, c):
        return self.classes.get(c)

    def hierarchy(self, c):
        out, todo, seen = [], [c], set()
        while todo:
            x = todo.pop(0)
            if x in seen or x not in self.classes:
                continue
            seen.add(x)
            out.append(x)
            inf = self.classes[x]
            if inf['s']:
                todo.append(inf['s'])
            todo.extend(inf['i'])
        return out

    def methods(self, c, name):
        """[(owner, params, ret, flags)] for name in c and its supertypes"""
        key = (c, name)
        if key in self._mcache:
            return self._mcache[key]
        res = []
        for x in self.hierarchy(c):
            for n, ds, fl in self.classes[x]['m']:
                if n == name:
                    ps, r = desc_types(ds)
                    res.append((x, ps, r, fl))
        self._mcache[key] = res
        return res

    def fields(self, c, name):
        res = []
        for x in self.hierarchy(c):
            for n, ds, fl in self.classes[x]['f']:
                if n == name:
                    res.append((x, desc_types(ds)[1], fl))
        return res

    def default_spec(self, owner, name, params):
        inf = self.classes.get(owner)
        if not inf:
            return None
        for k, sp in inf.get('d', {}).items():
            nm, desc = k.split('(', 1)
            if nm == name and desc_types('(' + desc)[0] == params:
                return sp
        return None

    def is_interface(self, c):
        i = self.classes.get(c)
        return bool(i and i['a'] & ACC_INTERFACE)

    def is_object(self, c):
        """Kotlin object: static INSTANCE field of its own type"""
        i = self.classes.get(c)
        if not i:
            return False
        return any(n == 'INSTANCE' and fl & ACC_STATIC and ds == 'L%s;' % c.replace('.', '/')
                   for n, ds, fl in i['f'])


# --------------------------------------------------------------------------------------------
# libmap tables
# --------------------------------------------------------------------------------------------
CLEAN_CLASS_RE = re.compile(r'^[A-Za-z_][A-Za-z0-9_.$]*$')
CLEAN_MEMBER_RE = re.compile(r'^([A-Za-z_][A-Za-z0-9_.$]*)#([^\s()#]+)(?:\(([^()]*)\))?$')

REORDER_RE = re.compile(r'swap|reorder|R8 order|R8 arg order|argument order|check argument|order is \(|R8-reordered', re.I)


class Row:
    __slots__ = ('name', 'real', 'uses', 'conf', 'evidence', 'src')

    def __init__(self, name, real, uses, conf, evidence, src):
        self.name, self.real, self.uses, self.conf, self.evidence, self.src = name, real, uses, conf, evidence, src

    def certain(self):
        return self.conf == 'high' or (self.conf == 'medium' and 'jar-checked' in self.evidence)


def canon_real(real):
    m = CLEAN_MEMBER_RE.match(real)
    if not m:
        return real
    cls, name, ps = m.group(1), m.group(2), m.group(3)
    simple = cls.rsplit('.', 1)[-1]
    if name in (simple, simple.split('$')[-1]):
        name = '<init>'
    return '%s#%s(%s)' % (cls, name, (ps or '').replace(' ', '')) if ps is not None else '%s#%s' % (cls, name)


class Libmap:
    def __init__(self, d):
        self.classes = defaultdict(list)   # name -> [Row]
        self.members = defaultdict(list)   # (cls, member, arity|None) -> [Row]
        self.member_names = defaultdict(set)  # cls -> {member}
        for f in sorted(glob.glob(os.path.join(d, '*.tsv'))):
            src = os.path.basename(f)
            for ln, line in enumerate(open(f, encoding='utf-8')):
                parts = line.rstrip('\n').split('\t')
                if ln == 0 or len(parts) < 4:
                    continue
                name, real, uses, conf = parts[:4]
                ev = parts[4] if len(parts) > 4 else ''
                row = Row(name, real.strip(), uses, conf.strip(), ev, src)
                if '#' in name:
                    cls, mem = name.split('#', 1)
                    ar = None
                    if '/' in mem:
                        mem, a = mem.rsplit('/', 1)
                        ar = int(a) if a.isdigit() else None
                    self.members[(cls, mem, ar)].append(row)
                    self.member_names[cls].add(mem)
                else:
                    self.classes[name].append(row)
        # all class keys, also those only seen in member rows
        self.keys = set(self.classes) | set(self.member_names)

    def class_row(self, name):
        rows = self.classes.get(name)
        if not rows:
            return None, None
        reals = set(r.real for r in rows)
        if len(reals) > 1:
            return None, 'conflicting rows: ' + ' | '.join(sorted(reals))
        return rows[0], None

    def member_rows(self, cls, mem, ar):
        rows = self.members.get((cls, mem, ar), [])
        if not rows:
            return None, None
        reals = set(canon_real(r.real) for r in rows)
        if len(reals) > 1:
            return None, 'conflicting rows: ' + ' | '.join(sorted(set(r.real for r in rows)))
        best = max(rows, key=lambda r: (r.certain(), r.conf == 'high'))
        return best, None


# classes that stand for several library classes (NOTES): never renamed as a whole class
MERGED_KEYS = {
    'a.a_2', 'g.a_2', 'u.e_2', 'K.n0_2', 'L1.h_2', 'D.v_2', 'm2.a_2', 'n2.D_2', 'O.d_2', 'g0.c_2', 'g0.b_2',
    'g0.f_2', 'h0.p_2', 'O.V_2', 'O.Y0_2', 'A0.U0_2', 'C2.a_2', 'k3.l_2', 'k3.d_2', 'r0.c_2', 'O2.y_2', 'L2.z_2',
    'E0.e_2', 'androidx.compose.foundation.a_2', 'o.d_2', 'androidx.lifecycle.P_2', 'app.async.CoroutineBuilders',
    'O0.A_2', 'app.json.JsonBuilderKt', 'runtime.ComposeUpdater', 'agentAssets.ComposeUpdater',
    'app.runtime.ComposeUpdater', 'f0.d_2', 'z0.f_2', 'I0.g_2', 'a0.a_2',
}
# R8 outlines / lambda groups named in the NOTES: reported, never renamed
OUTLINE_KEYS = {'A0.Y_2', 'T1.V_2', 'o.i_2', 'composeutil.GroupHelpers', 'groups.GroupEnds'}
LAMBDA_KEYS = {
    'B.V0_2', 'B.h_2', 'Y.c_2',
    'u.N_2', 'C1.f_2', 'D1.B_2', 'layout.LayoutLambda', 'platform.PendingAction', 'T1.p5', 'c.k_2', 'M2.d_2',
    'A0.k0_2', 'A0.f0_2', 'A0.n_2', 'A0.M1_2', 'A0.j0_2', 'ui.ClickableModifier', 'C1.e_2',
    'transition.TransitionLaunchBlock',
}


def classify_class_row(row):
    """-> ('class', fqn) | ('merged'|'lambda'|'outline'|'none', why)"""
    real = row.real
    ev = row.evidence
    if row.name in OUTLINE_KEYS or 'OUTLINE' in real or 'outline' in real.lower():
        return 'outline', real if not CLEAN_CLASS_RE.match(real) else ev
    if row.name in LAMBDA_KEYS or re.search(r'lambda group', ev + real, re.I):
        return 'lambda', real if not CLEAN_CLASS_RE.match(real) else ev
    if real.startswith('NOT LIBRARY'):
        return 'notlib', real
    if not CLEAN_CLASS_RE.match(real):
        low = real.lower()
        if re.search(r'lambda (group|class)|r8 .*lambda', low):
            return 'lambda', real
        if 'merged' in low or 'ambiguous' in low or 'holder' in low:
            return 'merged', real
        return 'none', real
    if row.name in MERGED_KEYS:
        return 'merged', '%s + others (%s)' % (real, ev[:60])
    return 'class', real


# --------------------------------------------------------------------------------------------
# Lexer
# --------------------------------------------------------------------------------------------
class Tok:
    __slots__ = ('k', 't', 's', 'e')

    def __init__(self, k, t, s, e):
        self.k, self.t, self.s, self.e = k, t, s, e

    def __repr__(self):
        return '%s:%r' % (self.k, self.t)


MULTI_OPS = ['>>>=', '<<=', '->', '::', '?.', '?:', '!!', '==', '!=', '<=', '&&', '||', '++', '--', '+=', '-=',
             '*=', '/=', '%=', '&=', '|=', '^=', '..']


def lex(src, kotlin):
    toks = []
    i, n = 0, len(src)
    ident_start = re.compile(r'[A-Za-z_$\u0080-\uffff]')
    ident_re = re.compile(r'[A-Za-z0-9_$\u0080-\uffff]*')
    num_re = re.compile(r'0[xX][0-9a-fA-F_]+[lLuU]*|0[bB][01_]+[lL]?|(?:\d[\d_]*)?\.?\d[\d_]*(?:[eE][+-]?\d+)?[fFdDlLuU]*')
    while i < n:
        c = src[i]
        if c in ' \t\r\n\f':
            i += 1
            continue
        if c == '/' and i + 1 < n and src[i + 1] == '/':
            j = src.find('\n', i)
            i = n if j < 0 else j
            continue
        if c == '/' and i + 1 < n and src[i + 1] == '*':
            if kotlin:  # kotlin block comments nest
                depth, j = 1, i + 2
                while j < n and depth:
                    if src.startswith('/*', j):
                        depth += 1
                        j += 2
                    elif src.startswith('*/', j):
                        depth -= 1
                        j += 2
                    else:
                        j += 1
                i = j
            else:
                j = src.find('*/', i + 2)
                i = n if j < 0 else j + 2
            continue
        if src.startswith('"""', i):
            j = i + 3
            while j < n:
                if kotlin and src.startswith('${', j):
                    j = skip_template(src, j + 2)
                    continue
                if src[j] == '\\' and not kotlin:
                    j += 2
                    continue
                if src.startswith('"""', j):
                    j += 3
                    while j < n and src[j] == '"':
                        j += 1
                    break
                j += 1
            toks.append(Tok('str', src[i:j], i, j))
            i = j
            continue
        if c == '"' or c == "'":
            j = i + 1
            while j < n and src[j] != c and src[j] != '\n':
                if src[j] == '\\':
                    j += 2
                    continue
                if kotlin and c == '"' and src.startswith('${', j):
                    j = skip_template(src, j + 2)
                    continue
                j += 1
            j = min(j + 1, n)
            toks.append(Tok('str' if c == '"' else 'chr', src[i:j], i, j))
            i = j
            continue
        if kotlin and c == '`':
            j = src.find('`', i + 1)
            j = n if j < 0 else j + 1
            toks.append(Tok('id', src[i:j], i, j))
            i = j
            continue
        if ident_start.match(c):
            m = ident_re.match(src, i + 1)
            j = m.end()
            toks.append(Tok('id', src[i:j], i, j))
            i = j
            continue
        if c.isdigit() or (c == '.' and i + 1 < n and src[i + 1].isdigit() and not (toks and toks[-1].t == '.')):
            m = num_re.match(src, i)
            j = max(m.end(), i + 1)
            toks.append(Tok('num', src[i:j], i, j))
            i = j
            continue
        for op in MULTI_OPS:
            if src.startswith(op, i):
                if op == '..' and not kotlin:
                    continue
                toks.append(Tok('op', op, i, i + len(op)))
                i += len(op)
                break
        else:
            toks.append(Tok('op', c, i, i + 1))
            i += 1
    return toks


def skip_template(src, j):
    depth = 1
    n = len(src)
    while j < n and depth:
        ch = src[j]
        if ch == '{':
            depth += 1
        elif ch == '}':
            depth -= 1
        elif ch == '"':
            k = j + 1
            while k < n and src[k] != '"':
                k += 2 if src[k] == '\\' else 1
            j = k
        j += 1
    return j


# --------------------------------------------------------------------------------------------
# Source tree index (declared classes, their supertypes and methods)
# --------------------------------------------------------------------------------------------
class TreeIndex:
    """Light index of the project's own classes, for clash checks and inherited rows."""

    def __init__(self, root):
        self.root = root
        self.pkg_classes = defaultdict(set)     # package -> simple names declared there
        self.declared = set()                   # FQNs declared in the tree (top level + nested)
        self.supers = {}                        # fqn -> [type text as written]
        self.file_imports = {}                  # fqn -> {simple: fqn}
        self.file_pkg = {}                      # fqn -> package
        if root and os.path.isdir(root):
            self._scan()

    def _scan(self):
        for dp, _dn, fns in os.walk(self.root):
            for fn in fns:
                if not fn.endswith(('.java', '.kt')):
                    continue
                p = os.path.join(dp, fn)
                try:
                    src = open(p, encoding='utf-8', errors='replace').read()
                except OSError:
                    continue
                m = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
                pkg = m.group(1) if m else ''
                base = fn.rsplit('.', 1)[0]
                if fn.endswith('.java') and '.' not in base:
                    self.pkg_classes[pkg].add(base)
                try:
                    toks = lex(src, fn.endswith('.kt'))
                except Exception:
                    continue
                imports = {}
                i = 0
                while i < len(toks):
                    t = toks[i]
                    if t.t == 'import' and t.k == 'id':
                        j = i + 1
                        names = []
                        while j < len(toks) and toks[j].k == 'id':
                            names.append(toks[j].t)
                            if j + 1 < len(toks) and toks[j + 1].t == '.':
                                j += 2
                            else:
                                j += 1
                                break
                        if names and names[0] != 'static':
                            imports[names[-1]] = '.'.join(names)
                        i = j
                        continue
                    i += 1
                # class declarations with their supertypes
                for ci, t in enumerate(toks):
                    if t.k != 'id' or t.t not in ('class', 'interface', 'enum', 'object', 'record'):
                        continue
                    if ci > 0 and toks[ci - 1].t in ('.', '::'):
                        continue
                    if ci + 1 >= len(toks) or toks[ci + 1].k != 'id':
                        continue
                    name = toks[ci + 1].t
                    fq = (pkg + '.' if pkg else '') + name
                    self.pkg_classes[pkg].add(name)
                    self.declared.add(fq)
                    sup = []
                    j = ci + 2
                    depth = 0
                    while j < len(toks) and not (toks[j].t == '{' and depth == 0) and toks[j].t != ';':
                        tt = toks[j].t
                        if tt in ('<', '('):
                            depth += 1
                        elif tt in ('>', ')'):
                            depth -= 1
                        elif depth == 0 and toks[j].k == 'id' and (j == 0 or toks[j - 1].t != '.') and \
                                tt not in ('extends', 'implements', 'permits', 'where'):
                            k = j
                            parts = [tt]
                            while k + 2 < len(toks) and toks[k + 1].t == '.' and toks[k + 2].k == 'id':
                                parts.append(toks[k + 2].t)
                                k += 2
                            # only after extends/implements/':'/','
                            prev = toks[j - 1].t
                            if prev in ('extends', 'implements', ',', ':'):
                                sup.append('.'.join(parts))
                            j = k
                        j += 1
                    self.supers.setdefault(fq, sup)
                    self.file_imports[fq] = imports
                    self.file_pkg[fq] = pkg
        for k in list(self.pkg_classes):
            self.pkg_classes[k] = set(self.pkg_classes[k])

    def resolve(self, fq_from, text):
        """resolve a type name written in class fq_from -> fqn (tree class or as written)"""
        if '.' in text:
            return text
        imps = self.file_imports.get(fq_from, {})
        if text in imps:
            return imps[text]
        pkg = self.file_pkg.get(fq_from, '')
        cand = (pkg + '.' if pkg else '') + text
        if cand in self.declared:
            return cand
        return text


# --------------------------------------------------------------------------------------------
# Non-mechanical rows whose exact rule the NOTES give (applied only at this arity, with guards)
#   $n = argument n (1-based), rendered with its own inner rewrites
#   {C:fqn} = class reference (import added)
#   guards: ('composer', n) arg n is a Composer-typed variable; ('lit', n, values); ('simple', n...)
# --------------------------------------------------------------------------------------------
TEMPLATES = {
    # kotlin-NOTES "Argument order differs from the real function"
    ('n2.o_2', 'Z', 2): ('{C:kotlin.collections.CollectionsKt}.getOrNull($2, $1)', [('simple',)],
                         'kotlin.collections.CollectionsKt#getOrNull(java.util.List, int)'),
    ('n2.o_2', 'o0', 2): ('{C:kotlin.collections.CollectionsKt}.takeLast($2, $1)', [('simple',)],
                          'kotlin.collections.CollectionsKt#takeLast(java.util.List, int)'),
    ('app.collections.CollectionOps', 'takeLast', 2): (
        '{C:kotlin.collections.CollectionsKt}.takeLast($2, $1)', [('simple',)],
        'kotlin.collections.CollectionsKt#takeLast(java.util.List, int)'),
    ('n2.o_2', 'R', 2): ('{C:kotlin.collections.CollectionsKt}.chunked($2, $1)', [('simple',)],
                         'kotlin.collections.CollectionsKt#chunked(java.lang.Iterable, int)'),
    ('n2.A_2', 'z', 2): ('{C:kotlin.collections.MapsKt}.minus($2, $1)', [('simple',)],
                         'kotlin.collections.MapsKt#minus(java.util.Map, java.lang.Object)'),
    ('I2.v_2', 'e0', 4): ('{C:kotlin.text.StringsKt}.startsWith($2, $3, $1, $4)', [('simple',)],
                          'kotlin.text.StringsKt#startsWith(java.lang.String, java.lang.String, int, boolean)'),
    # runtime-NOTES: LaunchedEffect g(composer, key, block) -> LaunchedEffect(key, block, composer, 0);
    # "$changed int was dropped in g/i/h/j/k/K/D"; D(composer) = createCompositionCoroutineScope without
    # EmptyCoroutineContext
    ('O.d_2', 'g', 3): ('{C:androidx.compose.runtime.EffectsKt}.LaunchedEffect($2, $3, $1, 0)', [('composer', 1)],
                        'androidx.compose.runtime.EffectsKt#LaunchedEffect(java.lang.Object, kotlin.jvm.functions.Function2, androidx.compose.runtime.Composer, int)'),
    ('O.d_2', 'i', 4): ('{C:androidx.compose.runtime.EffectsKt}.LaunchedEffect($1, $2, $3, $4, 0)', [('composer', 4)],
                        'androidx.compose.runtime.EffectsKt#LaunchedEffect(java.lang.Object, java.lang.Object, kotlin.jvm.functions.Function2, androidx.compose.runtime.Composer, int)'),
    ('O.d_2', 'h', 5): ('{C:androidx.compose.runtime.EffectsKt}.LaunchedEffect($1, $2, $3, $4, $5, 0)', [('composer', 5)],
                        'androidx.compose.runtime.EffectsKt#LaunchedEffect(java.lang.Object, java.lang.Object, java.lang.Object, kotlin.jvm.functions.Function2, androidx.compose.runtime.Composer, int)'),
    ('O.d_2', 'k', 2): ('{C:androidx.compose.runtime.EffectsKt}.SideEffect($1, $2, 0)', [('composer', 2)],
                        'androidx.compose.runtime.EffectsKt#SideEffect(kotlin.jvm.functions.Function0, androidx.compose.runtime.Composer, int)'),
    ('O.d_2', 'K', 1): ('{C:androidx.compose.runtime.ComposablesKt}.getCurrentCompositeKeyHash($1, 0)', [('composer', 1)],
                        'androidx.compose.runtime.ComposablesKt#getCurrentCompositeKeyHash(androidx.compose.runtime.Composer, int)'),
    ('O.d_2', 'D', 1): ('{C:androidx.compose.runtime.EffectsKt}.createCompositionCoroutineScope({C:kotlin.coroutines.EmptyCoroutineContext}.INSTANCE, $1)',
                        [('composer', 1)],
                        'androidx.compose.runtime.EffectsKt#createCompositionCoroutineScope(kotlin.coroutines.CoroutineContext, androidx.compose.runtime.Composer)'),
    # ui-NOTES: Spacer(composer, modifier) order; $changed pruned
    ('u.e_2', 'b', 2): ('{C:androidx.compose.foundation.layout.SpacerKt}.Spacer($2, $1, 0)', [('composer', 1)],
                        'androidx.compose.foundation.layout.SpacerKt#Spacer(androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, int)'),
    ('layout.DividerComposable', 'spacer', 2): ('{C:androidx.compose.foundation.layout.SpacerKt}.Spacer($2, $1, 0)', [('composer', 1)],
                                                'androidx.compose.foundation.layout.SpacerKt#Spacer(androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, int)'),
    # ui.tsv W.f_2#b/3: "(key, block, composer); R8 dropped tracked=true and changed"
    ('W.f_2', 'b', 3): ('{C:androidx.compose.runtime.internal.ComposableLambdaKt}.rememberComposableLambda($1, true, $2, $3, 0)',
                        [('composer', 3)],
                        'androidx.compose.runtime.internal.ComposableLambdaKt#rememberComposableLambda(int, boolean, java.lang.Object, androidx.compose.runtime.Composer, int)'),
    ('lambdas.ComposableLambdas', 'create', 3): (
        '{C:androidx.compose.runtime.internal.ComposableLambdaKt}.rememberComposableLambda($1, true, $2, $3, 0)',
        [('composer', 3)],
        'androidx.compose.runtime.internal.ComposableLambdaKt#rememberComposableLambda(int, boolean, java.lang.Object, androidx.compose.runtime.Composer, int)'),
    ('lambdas.ComposableLambdas', 'remember', 3): (
        '{C:androidx.compose.runtime.internal.ComposableLambdaKt}.rememberComposableLambda($1, true, $2, $3, 0)',
        [('composer', 3)],
        'androidx.compose.runtime.internal.ComposableLambdaKt#rememberComposableLambda(int, boolean, java.lang.Object, androidx.compose.runtime.Composer, int)'),
}

# constructor rules: key -> (template for "new X(args)", guards, checked real)
NEW_TEMPLATES = {
    # ui.tsv W.a_2#<init>/3: "(key, block, tracked) - R8 reordered to (key, block, true)"
    ('W.a_2', 3): ('new {C:androidx.compose.runtime.internal.ComposableLambdaImpl}($1, $3, $2)', [('lit', 3, ('true', 'false'))],
                   'androidx.compose.runtime.internal.ComposableLambdaImpl#<init>(int, boolean, java.lang.Object)'),
    # kotlin-NOTES: IntRange new F2.d_2(a, b, 1): drop the step
    ('F2.d_2', 3): ('new {C:kotlin.ranges.IntRange}($1, $2)', [('lit', 3, ('1',))], 'kotlin.ranges.IntRange#<init>(int, int)'),
    # runtime-NOTES: new O.Y0_2(2) is vector PathBuilder
    ('O.Y0_2', 1): ('new {C:androidx.compose.ui.graphics.vector.PathBuilder}()', [('lit', 1, ('2',))],
                    'androidx.compose.ui.graphics.vector.PathBuilder#<init>()'),
}
# $default calls whose shape the NOTES / rows give: (parameters of f$default absent at the call site, mask present?)
DEFAULT_OMIT = {
    ('n2.o_2', 'c0', 6): ([4, 5], True),                       # joinToString: limit, truncated
    ('collections.CollectionOps', 'joinToString', 6): ([4, 5], True),
    ('app.collections.CollectionOps', 'joinToString', 6): ([4, 5], True),
    ('H2.l_2', 'a0', 4): ([2, 3, 4, 5], True),                 # Sequence.joinToString(seq, sep, transform, mask)
    ('I2.o_2', 'A0', 4): ([3], True),                          # lastIndexOf(cs, ch, start, mask): ignoreCase
    ('text.StringsKt', 'lastIndexOf', 4): ([3], True),
    ('I2.o_2', 'K0', 4): ([2], True),                          # split(cs, delims, limit, mask): ignoreCase
    ('I2.o_2', 'J0', 4): ([2], True),
    ('x2.j_2', 'y', 1): ([1], False),                          # readText(file)
    ('x2.j_2', 'A', 2): ([2], False),                          # writeText(file, text)
    ('x2.j_2', 'v', 2): ([2, 3], False),                       # copyTo(src, dest)
    ('I2.v_2', 'd0', 3): ([3], False),                         # replace(s, old, new)
    ('text.StringUtils', 'd0', 3): ([3], False),
    ('I2.v_2', 'c0', 3): ([3], False),
    ('I2.o_2', 'O0', 2): ([2], False),                         # substringAfter(s, ch): missing = s
    ('I2.o_2', 'm0', 2): ([2], False),                         # contains(cs, ch)
    ('I2.o_2', 'L0', 2): ([2], False),                         # startsWith(cs, ch)
    ('I2.o_2', 'q0', 2): ([2], False),                         # endsWith(cs, ch)
    ('g.a_2', 'B', 2): ([2, 3, 4], False),                     # verticalScroll(modifier, state)
    ('scroll.ScrollUtils', 'verticalScroll', 2): ([2, 3, 4], False),
    ('c3.z_2', 'a', 2): ([2], False),                          # response.header(name)
    ('collections.ArrayOps', 'fill', 2): ([2, 3], False),      # fill(array, value)
    ('app.channel.Cleanup', 'createChannel', 3): ([1, 2], True),   # Channel(capacity, mask, null)
    ('k3.d_2', 'e', 1): ([0], False),                          # Json(builder): from = Json.Default
}
# throw new X(0) in exhausted when/switch: kotlin.NoWhenBranchMatchedException, drop the selector
NO_WHEN_KEYS = {'E0.e_2', 'errors.BranchException', 'app.errors.UnhandledCaseException',
                'app.lang.UnhandledCaseException', 'app.errors.UnexpectedOrdinalException'}
# FunctionReferenceImpl / AdaptedFunctionReference: super(arity, flags, Owner.class, receiver, name, sig)
# -> (arity, receiver, owner, name, sig, flags)   (kotlin-NOTES)
FUNREF_KEYS = {'A2.i_2': 'kotlin.jvm.internal.FunctionReferenceImpl',
               'A2.a_2': 'kotlin.jvm.internal.AdaptedFunctionReference',
               'app.function.FunctionRef': 'kotlin.jvm.internal.FunctionReferenceImpl'}
# merged classes that have one meaning as a type, given by the NOTES
TYPE_ONLY = {
    ('a.a_2', 'extends'): 'androidx.activity.result.ActivityResultLauncher',   # ui-NOTES
    ('r0.c_2', 'extends'): 'okhttp3.RequestBody',                              # kotlinx-NOTES
    ('O.V_2', 'type'): 'java.lang.Object',                                     # runtime-NOTES
}
# TYPE_ONLY entries that hold only where the declaration's initializer shows it (see _class_use)
TYPE_ONLY_CHECKED = {'O.V_2'}
# Composer end(boolean): false -> endReplaceGroup(), true -> endNode() (runtime-NOTES: split by argument)
END_SPLIT_REALS = ('androidx.compose.runtime.Composer#endReplaceGroup()',
                   'androidx.compose.runtime.Composer#endReplaceableGroup()')
COMPOSER_FQN = 'androidx.compose.runtime.Composer'


# --------------------------------------------------------------------------------------------
# Per-file analysis and rewriting
# --------------------------------------------------------------------------------------------
class Edit:
    __slots__ = ('s', 'e', 'parts', 'what')

    def __init__(self, s, e, parts, what):
        self.s, self.e, self.parts, self.what = s, e, parts, what


class Decl:
    __slots__ = ('name', 'type', 'ts', 'te', 'field', 'cls', 'pos')

    def __init__(self, name, typ, ts, te, field, cls, pos):
        self.name, self.type, self.ts, self.te, self.field, self.cls, self.pos = name, typ, ts, te, field, cls, pos


class ClassDecl:
    __slots__ = ('name', 'fq', 'ni', 'bo', 'bc', 'supers', 'methods', 'outer', 'kind', 'renamed')

    def __init__(self, name, fq, ni, bo, bc, supers, outer, kind):
        self.name, self.fq, self.ni, self.bo, self.bc = name, fq, ni, bo, bc
        self.supers = supers      # [(text, tok_start, tok_end, 'extends'|'implements')]
        self.methods = []         # [MethodDecl]
        self.outer = outer
        self.kind = kind
        self.renamed = {}


class MethodDecl:
    __slots__ = ('name', 'ni', 'params', 'po', 'pc', 'bo', 'bc', 'cls', 'override')

    def __init__(self, name, ni, params, po, pc, bo, bc, cls, override):
        self.name, self.ni, self.params, self.po, self.pc, self.bo, self.bc = name, ni, params, po, pc, bo, bc
        self.cls, self.override = cls, override


class Ctx:
    """everything the tool knows about one file"""

    def __init__(self, tool, path, src):
        self.tool = tool
        self.lm = tool.lm
        self.sigs = tool.sigs
        self.path = path
        self.src = src
        self.kotlin = path.endswith('.kt')
        self.toks = lex(src, self.kotlin)
        self.lines = [0] + [m.end() for m in re.finditer(r'\n', src)]
        self.ret_at = {}           # ')' token index -> real type of the call result
        self.edits = []
        self.reports = []          # (line, name, why)
        self.rewrites = Counter()
        self.pkg = ''
        self.imports = {}          # simple -> fqn as written (single-type imports)
        self.import_stmts = []     # (ti_start, ti_end_exclusive(';' incl), fqn, static, star)
        self.key_imports = {}      # simple -> libmap key (imports of mapped names)
        self.match = {}
        self.classes = []
        self.decls = defaultdict(list)
        self.methods = []

    # ---------------- helpers
    def line(self, pos):
        return bisect.bisect_right(self.lines, pos)

    def report(self, ti, name, why):
        pos = self.toks[ti].s if isinstance(ti, int) and ti < len(self.toks) else 0
        self.reports.append((pos, name, why))

    def tt(self, i):
        return self.toks[i].t if 0 <= i < len(self.toks) else ''

    def add_edit(self, s, e, parts, what):
        if len(parts) == 1 and isinstance(parts[0], str) and parts[0] == self.src[s:e]:
            return          # already the real name
        self.edits.append(Edit(s, e, parts, what))
        self.rewrites[what] += 1

    # ---------------- structure
    def build(self):
        toks = self.toks
        stack = []
        for i, t in enumerate(toks):
            if t.k != 'op':
                continue
            if t.t in '({[':
                stack.append(i)
            elif t.t in ')}]':
                if stack:
                    j = stack.pop()
                    self.match[j] = i
                    self.match[i] = j
        self._imports()
        self._classes()
        self._decls()

    def _imports(self):
        toks = self.toks
        i = 0
        while i < len(toks):
            t = toks[i]
            if t.k == 'id' and t.t == 'package' and (i == 0 or toks[i - 1].t in (';', ']', ')') or True):
                j, names = self._dotted(i + 1)
                if names and not self.pkg and (i == 0 or toks[i - 1].t != '.'):
                    self.pkg = '.'.join(names)
                    i = j
                    continue
            if t.k == 'id' and t.t == 'import' and (i == 0 or toks[i - 1].t != '.'):
                static = self.tt(i + 1) == 'static'
                j, names = self._dotted(i + 2 if static else i + 1)
                star = False
                if self.tt(j) == '.' and self.tt(j + 1) == '*':
                    star = True
                    j += 2
                alias = None
                if self.kotlin and self.tt(j) == 'as':
                    alias = self.tt(j + 1)
                    j += 2
                end = j + 1 if self.tt(j) == ';' else j
                fqn = '.'.join(names)
                self.import_stmts.append((i, end, fqn, static, star, alias))
                if not static and not star and names:
                    simple = alias or names[-1]
                    self.imports[simple] = fqn
                    if fqn in self.lm.keys and fqn not in self.tool.tree.declared:
                        self.key_imports[simple] = fqn
                i = end
                continue
            i += 1

    def _dotted(self, i):
        names = []
        toks = self.toks
        while i < len(toks) and toks[i].k == 'id':
            names.append(toks[i].t)
            if i + 2 < len(toks) and toks[i + 1].t == '.' and toks[i + 2].k == 'id':
                i += 2
            else:
                i += 1
                break
        return i, names

    def chain_at(self, i):
        """ident chain a.b.c starting at i -> (list of token indexes of the idents)"""
        toks = self.toks
        out = [i]
        while i + 2 < len(toks) and toks[i + 1].t == '.' and toks[i + 2].k == 'id' and \
                toks[i + 1].e == toks[i + 2].s and toks[i + 1].s == toks[i].e:
            i += 2
            out.append(i)
        return out

    def parse_type(self, i):
        """type at token i -> (end_index, base_name, generic?) or None"""
        toks = self.toks
        if i >= len(toks) or toks[i].k != 'id':
            return None
        kw = KOTLIN_KEYWORDS if self.kotlin else JAVA_KEYWORDS
        if toks[i].t in kw and toks[i].t not in PRIMITIVES:
            return None
        ch = self.chain_at(i)
        j = ch[-1] + 1
        base = '.'.join(toks[k].t for k in ch)
        if self.tt(j) == '<':
            k = self._skip_generic(j)
            if k is None:
                return None
            j = k
            # Outer<T>.Inner
            while self.tt(j) == '.' and j + 1 < len(toks) and toks[j + 1].k == 'id':
                ch2 = self.chain_at(j + 1)
                j = ch2[-1] + 1
                base = None
                if self.tt(j) == '<':
                    k = self._skip_generic(j)
                    if k is None:
                        return None
                    j = k
        if self.kotlin and self.tt(j) == '?':
            j += 1
        while self.tt(j) == '[' and self.tt(j + 1) == ']':
            j += 2
            base = (base or '') + '[]'
        if not self.kotlin and self.tt(j) == '.' and self.tt(j + 1) == '.' and self.tt(j + 2) == '.':
            j += 3
            base = (base or '') + '[]'
        return j, base

    def _skip_generic(self, j):
        toks = self.toks
        depth = 0
        k = j
        while k < len(toks):
            t = toks[k].t
            if t == '<':
                depth += 1
            elif t == '>':
                depth -= 1
                if depth == 0:
                    return k + 1
            elif t in ('.', ',', '?', '[', ']', '&', '*', 'extends', 'super', 'in', 'out', ':', '(', ')', '->') or \
                    toks[k].k == 'id':
                pass
            else:
                return None
            k += 1
        return None

    def _classes(self):
        toks = self.toks
        for i, t in enumerate(toks):
            if t.k != 'id' or t.t not in ('class', 'interface', 'enum', 'record', 'object'):
                continue
            if i > 0 and toks[i - 1].t in ('.', '::'):
                continue
            if t.t == 'object' and not self.kotlin:
                continue
            if i + 1 >= len(toks) or toks[i + 1].k != 'id':
                if self.kotlin and t.t == 'object' and self.tt(i + 1) in (':', '{'):
                    pass  # anonymous object expression
                else:
                    continue
            name = toks[i + 1].t if toks[i + 1].k == 'id' else ''
            # header up to '{'
            j = i + 2 if name else i + 1
            supers = []
            mode = None
            while j < len(toks) and toks[j].t not in ('{', ';'):
                tj = toks[j].t
                if tj in ('extends', 'implements'):
                    mode = tj
                    j += 1
                    continue
                if tj == ':' and self.kotlin:
                    mode = 'extends'
                    j += 1
                    continue
                if tj == '(':
                    j = self.match.get(j, j) + 1
                    continue
                if tj == '<':
                    k = self._skip_generic(j)
                    j = k if k else j + 1
                    continue
                if mode and toks[j].k == 'id' and tj not in ('where', 'permits'):
                    pt = self.parse_type(j)
                    if pt:
                        ch = self.chain_at(j)
                        text = '.'.join(toks[k].t for k in ch)
                        supers.append((text, j, ch[-1], mode))
                        j = pt[0]
                        # kotlin super ctor call "Base(args)"
                        if self.tt(j) == '(':
                            j = self.match.get(j, j) + 1
                        continue
                j += 1
            if j < len(toks) and toks[j].t == '{' and j in self.match:
                fq = name
                self.classes.append(ClassDecl(name, fq, i + 1, j, self.match[j], supers, None, t.t))
            elif name:
                self.classes.append(ClassDecl(name, name, i + 1, None, None, supers, None, t.t))
        # Java anonymous classes: new X(...) { ... }
        if not self.kotlin:
            for i, t in enumerate(toks):
                if t.t == 'new' and t.k == 'id':
                    pt = self.parse_type(i + 1)
                    if not pt or self.tt(pt[0]) != '(':
                        continue
                    close = self.match.get(pt[0])
                    if close is not None and self.tt(close + 1) == '{' and (close + 1) in self.match:
                        ch = self.chain_at(i + 1)
                        text = '.'.join(toks[k].t for k in ch)
                        self.classes.append(ClassDecl('', '', i + 1, close + 1, self.match[close + 1],
                                                      [(text, i + 1, ch[-1], 'anon')], None, 'anon'))
        # outer links
        for c in self.classes:
            if c.bo is None:
                continue
            best = None
            for o in self.classes:
                if o is c or o.bo is None:
                    continue
                if o.bo < c.ni and c.bc < o.bc and (best is None or o.bo > best.bo):
                    best = o
            c.outer = best

    def class_at(self, ti):
        best = None
        for c in self.classes:
            if c.bo is not None and c.bo < ti < c.bc and (best is None or c.bo > best.bo):
                best = c
        return best

    def _decls(self):
        """variable / parameter / field declarations with a type, and method declarations"""
        toks = self.toks
        n = len(toks)
        kw = KOTLIN_KEYWORDS if self.kotlin else JAVA_KEYWORDS
        if self.kotlin:
            self._decls_kotlin()
            return
        i = 0
        while i < n:
            t = toks[i]
            if t.k != 'id' or (i > 0 and toks[i - 1].t in ('.', '::', 'new', 'import', 'package', 'throw',
                                                             'return', 'case', 'class', 'interface', 'enum',
                                                             'extends', 'implements', 'throws', '@')):
                i += 1
                continue
            if t.t in kw and t.t not in PRIMITIVES:
                i += 1
                continue
            pt = self.parse_type(i)
            if not pt:
                i += 1
                continue
            j, base = pt
            if j < n and toks[j].k == 'id' and toks[j].t not in kw:
                nxt = self.tt(j + 1)
                name = toks[j].t
                if nxt == '(' and base:
                    # method declaration: Type name(params) [throws ..] { or ;
                    close = self.match.get(j + 1)
                    if close is not None:
                        k = close + 1
                        while k < n and toks[k].t not in ('{', ';', '}', '=', '('):
                            k += 1
                        if self.tt(k) in ('{', ';'):
                            c = self.class_at(j)
                            if c is not None and (c.bo is not None) and self._depth_in(c, j):
                                params = self._params(j + 1, close)
                                bo = k if self.tt(k) == '{' else None
                                bc = self.match.get(k) if bo is not None else None
                                ov = self._has_override(i)
                                md = MethodDecl(name, j, params, j + 1, close, bo, bc, c, ov)
                                c.methods.append(md)
                                self.methods.append(md)
                                for (ptext, pname, pti) in params:
                                    if pname and bo is not None:
                                        self.decls[pname].append(Decl(pname, ptext, bo, bc, False, c, pti))
                    i = j + 1
                    continue
                if nxt in ('=', ';', ',', ')', ':') and base:
                    # scope
                    ts, te, field = self._scope_of(i)
                    c = self.class_at(i)
                    self.decls[name].append(Decl(name, base, ts, te, field, c, j))
                    i = j + 1
                    continue
            i += 1

    def _depth_in(self, c, j):
        """j is directly in class body c (not inside a method of it)"""
        # quick check: no unmatched '{' between c.bo and j
        k = c.bo + 1
        while k < j:
            t = self.toks[k].t
            if t == '{' and k in self.match:
                m = self.match[k]
                if m > j:
                    return False
                k = m + 1
                continue
            k += 1
        return True

    def _has_override(self, i):
        # look back over modifiers / annotations for @Override
        k = i - 1
        while k >= 0:
            t = self.toks[k].t
            if t in ('public', 'private', 'protected', 'final', 'static', 'synchronized', 'abstract', 'native',
                     'default', 'strictfp'):
                k -= 1
                continue
            if self.toks[k].k == 'id' and k > 0 and self.toks[k - 1].t == '@':
                if t == 'Override':
                    return True
                k -= 2
                continue
            if t == ')' and k in self.match:
                o = self.match[k]
                if o > 1 and self.toks[o - 2].t == '@':
                    k = o - 3
                    continue
            break
        return False

    def _params(self, po, pc):
        out = []
        k = po + 1
        while k < pc:
            # skip annotations / final
            while k < pc and (self.tt(k) in ('final',) or self.tt(k) == '@'):
                if self.tt(k) == '@':
                    k += 2
                    if self.tt(k) == '(':
                        k = self.match.get(k, k) + 1
                else:
                    k += 1
            pt = self.parse_type(k)
            if not pt:
                return out + [('?', None, k)]
            j, base = pt
            name = self.tt(j) if j < pc and self.toks[j].k == 'id' else None
            out.append((base or '?', name, j))
            k = j + 1
            while k < pc and self.tt(k) != ',':
                k += 1
            k += 1
        return out

    def _scope_of(self, i):
        """scope (token range) of a declaration whose type starts at i"""
        toks = self.toks
        # innermost enclosing bracket
        k = i - 1
        while k >= 0:
            t = toks[k].t
            if t in (')', '}', ']') and k in self.match:
                k = self.match[k] - 1
                continue
            if t in ('(', '{', '['):
                break
            k -= 1
        if k < 0:
            return 0, len(toks), True
        if toks[k].t == '{':
            c = self.class_at(i)
            field = c is not None and c.bo == k
            return i, self.match.get(k, len(toks)), field
        if toks[k].t == '(':
            close = self.match.get(k, len(toks) - 1)
            nx = close + 1
            if self.tt(nx) == '->':
                nx += 1
            if self.tt(nx) == '{':
                return i, self.match.get(nx, len(toks)), False
            # for (...) stmt; / lambda expression: until ';' at this level
            m = nx
            while m < len(toks) and toks[m].t not in (';',):
                if toks[m].t in ('(', '{', '[') and m in self.match:
                    m = self.match[m]
                m += 1
            return i, m, False
        return i, len(toks), False

    def _decls_kotlin(self):
        toks = self.toks
        n = len(toks)
        for i, t in enumerate(toks):
            if t.k != 'id' or t.t in KOTLIN_KEYWORDS:
                continue
            if i > 0 and toks[i - 1].t in ('.', '?.', '::'):
                continue
            if self.tt(i + 1) == ':' and self.tt(i + 2) != ':':
                prev = self.tt(i - 1)
                if prev in ('val', 'var', '(', ',', '{') or (prev and toks[i - 1].k == 'id' and prev in KOTLIN_KEYWORDS):
                    pt = self.parse_type(i + 2)
                    if pt and pt[1]:
                        ts, te, field = self._scope_of(i)
                        self.decls[t.t].append(Decl(t.t, pt[1].rstrip('?'), ts, te, field, self.class_at(i), i))
            elif self.tt(i - 1) in ('val', 'var') and self.tt(i + 1) == '=':
                # val x = C(...)
                j = i + 2
                if j < n and toks[j].k == 'id':
                    ch = self.chain_at(j)
                    if self.tt(ch[-1] + 1) == '(' and self.match.get(ch[-1] + 1) is not None:
                        close = self.match[ch[-1] + 1]
                        text = '.'.join(toks[k].t for k in ch)
                        key = self.type_key(text)
                        if key and key[0] == 'key' and key[1] not in MERGED_KEYS and (text[0].isupper() or '.' in text):
                            ts, te, field = self._scope_of(i)
                            self.decls[t.t].append(Decl(t.t, text, ts, te, field, self.class_at(i), i))
        # override fun name(params)
        for i, t in enumerate(toks):
            if t.t == 'fun' and t.k == 'id' and self.tt(i + 1) and toks[i + 1].k == 'id' and self.tt(i + 2) == '(':
                c = self.class_at(i)
                close = self.match.get(i + 2)
                if c is None or close is None:
                    continue
                params = []
                k = i + 3
                while k < close:
                    if toks[k].k == 'id' and self.tt(k + 1) == ':':
                        pt = self.parse_type(k + 2)
                        params.append(((pt[1] or '?').rstrip('?') if pt else '?', toks[k].t, k))
                        k = pt[0] if pt else k + 2
                        while k < close and self.tt(k) != ',':
                            if self.tt(k) in ('(', '{', '[') and k in self.match:
                                k = self.match[k]
                            k += 1
                    k += 1
                ov = False
                m = i - 1
                while m >= 0 and toks[m].k == 'id' and toks[m].t in KOTLIN_KEYWORDS:
                    if toks[m].t == 'override':
                        ov = True
                    m -= 1
                md = MethodDecl(toks[i + 1].t, i + 1, params, i + 2, close, None, None, c, ov)
                c.methods.append(md)
                self.methods.append(md)

    # ---------------- name resolution
    def var_type(self, name, ti, fields_only=False):
        best = None
        for d in self.decls.get(name, ()):
            if fields_only and not d.field:
                continue
            if d.ts <= ti <= d.te or (d.field and d.ts - 1 <= ti):
                if d.field and not (d.cls is None or (d.cls.bo is not None and d.cls.bo < ti < d.cls.bc)):
                    continue
                if best is None or d.ts >= best.ts:
                    best = d
        return best

    def is_var(self, name, ti):
        return self.var_type(name, ti) is not None

    def type_key(self, text):
        """type text as written -> ('key', libmap key) | ('real', fqn) | ('app', fqn) | None"""
        if text is None:
            return None
        text = text.rstrip('?')
        if '<' in text or text.endswith('[]'):
            return None
        if text in self.key_imports:
            return ('key', self.key_imports[text])
        if '.' in text:
            if text in self.lm.keys and text not in self.tool.tree.declared:
                return ('key', text)
            first = text.split('.')[0]
            if first in self.key_imports:       # Imported.Nested
                return None
            if text in self.tool.tree.declared:
                return ('app', text)
            return ('real', text)
        if text in self.imports:
            fq = self.imports[text]
            if fq in self.tool.tree.declared:
                return ('app', fq)
            return ('real', fq)
        cand = (self.pkg + '.' if self.pkg else '') + text
        if cand in self.tool.tree.declared:
            return ('app', cand)
        for c in self.classes:
            if c.name == text:
                return ('app', cand)
        if text in JAVA_LANG:
            return ('real', 'java.lang.' + text)
        return None

    # ---------------- class targets
    def class_target(self, key, ctx):
        """libmap key used as a class (ctx: 'type'|'extends'|'new'|'import'|'literal') -> (fqn, None) | (None, why)"""
        tree = self.tool.tree
        if key in tree.declared:
            return None, 'declared in the tree (the app\'s own class)'
        sp = TYPE_ONLY.get((key, 'extends' if ctx == 'extends' else 'type'))
        if sp and ctx in ('extends', 'type', 'literal') and key not in TYPE_ONLY_CHECKED:
            return sp, None
        row, conflict = self.lm.class_row(key)
        if conflict:
            return None, conflict
        if row is None:
            return None, 'no class row (only member rows)'
        kind, real = classify_class_row(row)
        if kind == 'outline':
            return None, 'R8 outline class: expand inline (%s)' % real[:70]
        if kind == 'lambda':
            return None, 'R8 lambda group: replace by the lambda it stands for (%s)' % real[:70]
        if kind == 'merged':
            return None, 'merged class: map per member (%s)' % real[:80]
        if kind == 'notlib':
            return None, 'not library code: the app\'s own class under a fake name (%s)' % real[:80]
        if kind != 'class':
            return None, 'non-class row: %s' % real[:80]
        if not row.certain():
            return None, 'class row confidence %s (%s)' % (row.conf, (row.evidence or '')[:60])
        if self.sigs.ok and not self.sigs.has_class(real) and not real.startswith('java.'):
            return None, 'real class %s not found in the jars' % real
        inf = self.sigs.info(real)
        if inf is not None and not inf['a'] & ACC_PUBLIC:
            return None, 'real class %s is not public (Kotlin private/internal impl): use its public API' % real
        if self.kotlin and re.search(r'\buse [A-Za-z]', row.evidence):
            return None, 'Kotlin: %s is an internal implementation class (%s)' % (real, row.evidence[:70])
        if self.kotlin:
            kr = kotlin_class(real)
            if kr is None:
                return None, 'Kotlin: %s is JVM-internal, not usable from Kotlin source' % real
            real = kr
        return real, None

    def ctx_of_class_use(self, ti):
        for c in self.classes:
            for (text, s, e, mode) in c.supers:
                if s <= ti <= e:
                    return 'extends' if mode in ('extends', 'implements') else 'type'
        return 'type'

    # ---------------- member resolution
    def resolve_member(self, key, mem, nargs, kind, site=None):
        """-> (info dict, None) | (None, why)"""
        if nargs is None and kind in ('static_call', 'inst_call'):
            return None, 'argument count unclear'
        ar = nargs if kind in ('static_call', 'inst_call', 'new', 'override') else None
        row, conflict = self.lm.member_rows(key, mem, ar)
        if row is None and not conflict:
            row, conflict = self.sibling_row(key, mem, ar)
        if conflict:
            return None, conflict
        if row is None:
            other = sorted(a for (c, m, a) in self.lm.members if c == key and m == mem and a != ar)
            if other:
                if ar is None:
                    return None, 'no row for a field read %s#%s (rows exist for calls /%s)' % (
                        key, mem, ','.join(str(x) for x in other))
                return None, 'no row for %s#%s/%s (rows exist for arity %s)' % (
                    key, mem, ar, ','.join('field' if x is None else str(x) for x in other))
            return None, 'no row for %s#%s%s' % (key, mem, '' if ar is None else '/%d' % ar)
        if not row.certain():
            return None, 'row confidence %s: %s (%s)' % (row.conf, short(row.real), (row.evidence or '')[:60])
        if kind in ('static_call', 'inst_call', 'new') and REORDER_RE.search(row.evidence or ''):
            return None, 'row says the arguments are reordered: %s -- %s' % (short(row.real), row.evidence[:80])
        m = CLEAN_MEMBER_RE.match(row.real)
        if not m:
            return None, 'non-mechanical row: %s' % short(row.real)
        rcls, rname, rps = m.group(1), m.group(2), m.group(3)
        info = {'row': row, 'cls': rcls, 'name': rname, 'method': rps is not None}
        if rps is not None:
            params = [p.strip().replace('...', '[]') for p in rps.split(',')] if rps.strip() else []
            info['params'] = params
            simple = rcls.rsplit('.', 1)[-1]
            is_ctor = rname in ('<init>', simple, simple.split('$')[-1])
            info['ctor'] = is_ctor
            if not self.sigs.ok:
                return None, 'no jar signature cache (run --build-sigs)'
            if not self.sigs.info(rcls):
                return None, 'real class %s not in the jar signature cache' % rcls
            jname = '<init>' if is_ctor else rname
            cands = [x for x in self.sigs.methods(rcls, jname) if (not is_ctor or x[0] == rcls)]
            exact = [x for x in cands if [norm_t(p) for p in x[1]] == [norm_t(p) for p in params]]
            if not exact:
                same_n = [x for x in cands if len(x[1]) == len(params)]
                if len(same_n) == 1:
                    exact = same_n
            if not exact:
                return None, 'real member %s not found in the jar' % short(row.real)
            owner, jps, ret, fl = exact[0]
            info['static'] = bool(fl & ACC_STATIC)
            info['flags'] = fl
            info['ret'] = ret
            if not is_ctor and '-' in rname:
                b = bridge_for(rname, jps, ret) if (kind == 'static_call' and fl & ACC_STATIC) else None
                if b:
                    info.update({'cls': 'app.ui2.ComposeJava', 'name': b, 'static': True})
                    return info, None
                return None, 'mangled name %s is not a Java identifier: call it from Kotlin or by hand' % rname
            if fl & ACC_SYNTHETIC:
                spec = self.sigs.default_spec(owner, jname, jps) if rname.endswith('$default') else None
                if spec and kind == 'static_call':
                    info['expand'] = spec
                    return info, None
                return None, 'real member is synthetic (%s): javac cannot call it; write the full call' % rname
            if not fl & (ACC_PUBLIC | ACC_PROTECTED):
                return None, 'real member %s is not public' % rname
            if not is_ctor and not java_ident(rname):
                return None, 'mangled name %s is not a Java identifier: call it from Kotlin or by hand' % rname
            return info, None
        # field
        info['params'] = None
        if rname == '$$INSTANCE' and rcls.endswith('$Companion'):
            info['companion'] = True
            return info, None
        if not self.sigs.ok:
            return None, 'no jar signature cache (run --build-sigs)'
        if not self.sigs.info(rcls):
            return None, 'real class %s not in the jar signature cache' % rcls
        fs = self.sigs.fields(rcls, rname)
        if not fs:
            return None, 'real field %s not found in the jar' % short(row.real)
        owner, ftype, fl = fs[0]
        if fl & ACC_SYNTHETIC or not fl & (ACC_PUBLIC | ACC_PROTECTED):
            return None, 'real field %s is not accessible' % rname
        if not java_ident(rname):
            return None, 'mangled name %s' % rname
        info['static'] = bool(fl & ACC_STATIC)
        info['protected'] = not fl & ACC_PUBLIC
        info['ftype'] = ftype
        return info, None

    def sibling_row(self, key, mem, ar):
        """row of another libmap name for the same real class (R8 letters are per library class)"""
        rows = self.lm.classes.get(key)
        if not rows or len(set(r.real for r in rows)) != 1:
            return None, None
        kind, real = classify_class_row(rows[0])
        if kind != 'class' or not rows[0].certain():
            return None, None
        found = {}
        for sib in self.tool.rev.get(real, ()):
            if sib == key:
                continue
            r, c = self.lm.member_rows(sib, mem, ar)
            if c:
                return None, 'sibling rows conflict: ' + c
            if r is not None:
                found.setdefault(canon_real(r.real), []).append(r)
        if len(found) > 1:
            return None, 'rows of other names for %s disagree: %s' % (real, ' | '.join(sorted(found)))
        if found:
            rs = list(found.values())[0]
            best = max(rs, key=lambda r: (r.certain(), r.conf == 'high'))
            return best, None
        return None, None

    def _expand_default(self, key, m, info, ch, mi, pc, args, nargs):
        """call of a synthetic f$default: write the full call f(...) with the defaults the jar's $default
        method fills in for the mask bits (see default_specs). -> None | why not"""
        spec = info['expand']
        n = spec['n']
        rname = info['name']
        omit, has_mask = DEFAULT_OMIT.get((key, m, nargs), (None, None))
        if omit is None:
            if nargs == n + 2 or nargs == n + 1:
                present = list(range(n))
                mask_arg = args[n]
                if nargs == n + 2 and not (args[n + 1][0] == args[n + 1][1] and self.tt(args[n + 1][0]) == 'null'):
                    return 'unexpected last argument of %s' % rname
            else:
                return '%s takes %d arguments, the call has %d (R8 dropped some): rebuild the call' % (rname, n + 2, nargs)
        else:
            present = [i for i in range(n) if i not in omit]
            want = len(present) + (1 if has_mask else 0)
            if nargs not in (want, want + (1 if has_mask else 0)):
                return 'the NOTES shape of %s does not fit this call (%d args)' % (rname, nargs)
            mask_arg = args[len(present)] if has_mask else None
        argof = dict(zip(present, args))
        bits = {int(k): v for k, v in spec['bits'].items()}
        defs = {int(k): v for k, v in spec['defaults'].items()}
        if mask_arg is not None:
            if mask_arg[0] != mask_arg[1] or self.toks[mask_arg[0]].k != 'num':
                return 'the $default mask is not a literal'
            try:
                mask = int(self.toks[mask_arg[0]].t.rstrip('lL'), 0)
            except ValueError:
                return 'the $default mask is not a literal'
        else:
            mask = 0
            for i in omit:
                if i not in bits:
                    return 'parameter %d of %s has no default' % (i, rname)
                mask |= bits[i]
        values = []
        for i in range(n):
            if i in bits and mask & bits[i]:
                if i in argof and not self.arg_simple(argof[i]):
                    return 'a placeholder argument for a defaulted parameter is not a plain value'
                parts = []
                for piece in re.split(r'(\x01[PC][^\x01]*\x01)', defs[i]):
                    if piece.startswith('\x01P'):
                        k = int(piece[2:-1])
                        if k not in argof or not self.arg_simple(argof[k]):
                            return 'default of parameter %d refers to an argument that is not a plain value' % i
                        parts.append(('A', self.toks[argof[k][0]].s, self.toks[argof[k][1]].e))
                    elif piece.startswith('\x01C'):
                        c = piece[2:-1]
                        ci = self.sigs.info(c)
                        if ci is not None and not ci['a'] & ACC_PUBLIC:
                            return 'default value of %s uses non-public %s' % (rname, c)
                        parts.append(('C', c))
                    elif piece:
                        for call in re.findall(r'\.([\w$-]+)\(', piece):
                            if not java_ident(call):
                                return 'default value of %s calls %s: not callable from Java' % (rname, call)
                        if re.search(r'[\w$]-', piece.split('"')[0]):
                            return 'default value of %s is not Java' % rname
                        parts.append(piece)
                values.append(parts)
            else:
                if i not in argof:
                    return 'parameter %d of %s is missing and has no default bit in the mask' % (i, rname)
                a = argof[i]
                values.append([('A', self.toks[a[0]].s, self.toks[a[1]].e)])
        owner, tname, tdesc, tkind = spec['target']
        if not java_ident(tname):
            return 'the full form %s is mangled: not callable from Java' % tname
        tps, _r = desc_types(tdesc)
        ms = [x for x in self.sigs.methods(owner, tname) if x[1] == tps] if self.sigs.info(owner) else []
        if not ms or ms[0][3] & ACC_SYNTHETIC or not ms[0][3] & ACC_PUBLIC:
            return 'the full form %s.%s is not callable (not found public in the jar)' % (owner, tname)
        oi = self.sigs.info(owner)
        if oi is not None and not oi['a'] & ACC_PUBLIC:
            return '%s is not public' % owner
        parts = []
        if tkind == 'static':
            parts += [('C', owner), '.%s(' % tname]
            rest = values
        else:
            recv = values[0]
            simple_recv = len(recv) == 1 and isinstance(recv[0], tuple) and recv[0][0] == 'A' and \
                self.arg_simple(argof.get(0, (0, -1))) if 0 in argof else False
            parts += (recv if simple_recv else ['('] + recv + [')']) + ['.%s(' % tname]
            rest = values[1:]
        for j, v in enumerate(rest):
            if j:
                parts.append(', ')
            parts += v
        parts.append(')')
        self.add_edit(self.toks[ch[0]].s, self.toks[pc].e, parts, 'template')
        if pc is not None:
            self.ret_at[pc] = desc_types(tdesc)[1]
        return None

    def static_prefix(self, info):
        """how Java reaches a member of info['cls'] statically -> parts | None"""
        rcls = info['cls']
        inf = self.sigs.info(rcls)
        if inf is not None and not inf['a'] & ACC_PUBLIC:
            return None
        if info.get('static'):
            return [('C', rcls)]
        if rcls.endswith('$Companion'):
            outer = rcls[:-len('$Companion')]
            if any(n == 'Companion' and fl & ACC_STATIC for n, ds, fl in (self.sigs.info(outer) or {'f': []})['f']):
                return [('C', outer), '.Companion']
            return None
        if self.sigs.is_object(rcls):
            return [('C', rcls), '.INSTANCE']
        return None

    # ---------------- main walk
    def process(self):
        toks = self.toks
        n = len(toks)
        skip = set()
        for (s, e, fqn, static, star, alias) in self.import_stmts:
            skip.update(range(s, e))
        self._import_uses = Counter()
        self._import_rewritten = Counter()
        self._overrides()
        self._funref()
        self._raw_function_check()
        i = 0
        while i < n:
            t = toks[i]
            if i in skip or t.k != 'id':
                i += 1
                continue
            prev = self.tt(i - 1)
            if prev in ('.', '?.', '::') or (prev == '@' and not self.kotlin):
                i += 1
                continue
            ch = self.chain_at(i)
            try:
                self._chain(ch)
            except Exception as ex:   # never let one odd construct stop the file
                self.report(i, self.tt(i), 'internal error: %s' % ex)
            i = ch[-1] + 1 if len(ch) > 1 else i + 1
        self._casts()
        self._imports_rewrite()

    def call_at(self, mi):
        """member/function name at mi -> (is_call, args, closing ')' index, nargs); Kotlin trailing lambdas count"""
        nx = self.tt(mi + 1)
        if nx == '(':
            args, pc = self.split_args(mi + 1)
            if args is None:
                return True, None, None, None
            n = len(args)
            if self.kotlin and self.tt(pc + 1) == '{':
                return True, args, pc, None     # f(a) { } : trailing lambda, arity unclear here
            return True, args, pc, n
        if self.kotlin and nx == '{':
            return True, None, None, None
        return False, None, None, None

    def split_args(self, po):
        pc = self.match.get(po)
        if pc is None:
            return None, None
        if pc == po + 1:
            return [], pc
        args = []
        k = po + 1
        start = k
        while k < pc:
            t = self.toks[k].t
            if t in ('(', '{', '[') and k in self.match:
                k = self.match[k] + 1
                continue
            if t == ',':
                args.append((start, k - 1))
                start = k + 1
            elif t == '<' and k > 0 and self.toks[k - 1].k == 'id' and self.toks[k - 1].t[:1].isupper():
                # a generic type inside an argument: a comma may belong to it
                g = self._skip_generic(k)
                if g is not None and g <= pc:
                    k = g
                    continue
            k += 1
        args.append((start, pc - 1))
        if self.kotlin:
            # trailing lambda: f(a) { ... }
            pass
        return args, pc

    def arg_kind(self, a):
        """'int' | 'String' | None for an argument that is a literal or a declared variable"""
        s, e = a
        if s == e:
            t = self.toks[s]
            if t.k == 'num' and re.match(r'^\d+$', t.t):
                return 'int'
            if t.k == 'str':
                return 'String'
            if t.k == 'id':
                d = self.var_type(t.t, s)
                if d and d.type in ('int', 'String', 'java.lang.String'):
                    return 'int' if d.type == 'int' else 'String'
        if e == s + 1 and self.tt(s) == '-' and self.toks[e].k == 'num':
            return 'int'
        return None

    def args_fit(self, args, params):
        """literal arguments against parameter types -> None | why not"""
        num_ok = {'int': {'int', 'long', 'float', 'double', 'java.lang.Integer'},
                  'long': {'long', 'float', 'double', 'java.lang.Long'},
                  'float': {'float', 'double', 'java.lang.Float'},
                  'double': {'double', 'java.lang.Double'},
                  'char': {'char', 'int', 'long', 'float', 'double', 'java.lang.Character'},
                  'String': {'java.lang.String', 'java.lang.CharSequence', 'java.lang.Comparable'},
                  'boolean': {'boolean', 'java.lang.Boolean'}}
        anyref = {'java.lang.Object', 'java.io.Serializable'}
        for i, (a, pt) in enumerate(zip(args, params)):
            s_, e_ = a
            toks = [self.toks[k] for k in range(s_, e_ + 1)]
            if toks and toks[0].t == '-' and len(toks) == 2:
                toks = toks[1:]
            if len(toks) != 1:
                continue
            t = toks[0]
            kind = None
            if t.k == 'num':
                tx = t.t.lower()
                if tx.endswith('f'):
                    kind = 'float'
                elif tx.endswith('d') or ('.' in tx or 'e' in tx) and not tx.startswith('0x'):
                    kind = 'double'
                elif tx.endswith('l'):
                    kind = 'long'
                else:
                    kind = 'int'
            elif t.k == 'str':
                kind = 'String'
            elif t.k == 'chr':
                kind = 'char'
            elif t.t in ('true', 'false'):
                kind = 'boolean'
            elif t.t == 'null':
                if pt in PRIMITIVES:
                    return 'argument %d is null but the real parameter is %s' % (i + 1, pt)
                continue
            if kind is None:
                continue
            ok = num_ok[kind] | anyref | ({'java.lang.Number'} if kind in ('int', 'long', 'float', 'double') else set())
            if pt not in ok:
                return 'argument %d (%s) does not fit the real parameter type %s' % (i + 1, t.t, pt)
        return None

    def arg_simple(self, a):
        s, e = a
        for k in range(s, e + 1):
            t = self.toks[k]
            if t.k in ('id', 'num', 'str', 'chr'):
                continue
            if t.t in ('.', '-'):
                continue
            return False
        return True

    def check_guards(self, guards, args):
        for g in guards:
            if g[0] == 'composer':
                a = args[g[1] - 1]
                if a[0] != a[1] or self.toks[a[0]].k != 'id':
                    return 'argument %d is not a Composer variable' % g[1]
                d = self.var_type(self.toks[a[0]].t, a[0])
                if not d:
                    return 'argument %d (%s) has no declared type here' % (g[1], self.toks[a[0]].t)
                tk = self.type_key(d.type)
                real = None
                if tk and tk[0] == 'key':
                    real, _w = self.class_target(tk[1], 'type')
                elif tk and tk[0] == 'real':
                    real = tk[1]
                if real != COMPOSER_FQN:
                    return 'argument %d (%s) is not typed Composer' % (g[1], self.toks[a[0]].t)
            elif g[0] == 'lit':
                a = args[g[1] - 1]
                if a[0] != a[1] or self.toks[a[0]].t not in g[2]:
                    return 'argument %d is not %s' % (g[1], '/'.join(g[2]))
        return None

    def order_safe(self, perm, args):
        """reordering args by perm keeps the order of the non-trivial ones"""
        nontriv = [p for p in perm if p is not None and not self.arg_simple(args[p])]
        return nontriv == sorted(nontriv)

    def template_parts(self, tmpl, args):
        parts = []
        for piece in re.split(r'(\{C:[\w.$]+\}|\$\d+)', tmpl):
            if not piece:
                continue
            if piece.startswith('{C:'):
                parts.append(('C', piece[3:-1]))
            elif re.match(r'\$\d+$', piece):
                a = args[int(piece[1:]) - 1]
                parts.append(('A', self.toks[a[0]].s, self.toks[a[1]].e))
            else:
                parts.append(piece)
        return parts

    def check_real(self, real):
        m = CLEAN_MEMBER_RE.match(real)
        rcls, rname, rps = m.group(1), m.group(2), m.group(3)
        params = [p.strip() for p in rps.split(',')] if rps.strip() else []
        if not self.sigs.ok or not self.sigs.info(rcls):
            return 'real class %s not in the jar signature cache' % rcls
        jname = '<init>' if rname == '<init>' else rname
        for owner, ps, r, fl in self.sigs.methods(rcls, jname):
            if [norm_t(p) for p in ps] == [norm_t(p) for p in params]:
                if fl & ACC_SYNTHETIC or not fl & ACC_PUBLIC:
                    return 'template target not callable'
                return None
        return 'template target %s not in the jar' % real

    def apply_template(self, key_t, table, ch0, pc, args, name):
        tmpl, guards, real = table[key_t]
        why = self.check_guards(guards, args)
        if why:
            return why
        why = self.check_real(real)
        if why:
            return why
        perm = [int(x) - 1 for x in re.findall(r'\$(\d+)', tmpl)]
        if not self.order_safe(perm, args):
            return 'reordering would change the evaluation order of side-effecting arguments'
        dropped = set(range(len(args))) - set(perm)
        for d in dropped:
            if not self.arg_simple(args[d]):
                return 'a dropped argument is not a plain value'
        self.add_edit(self.toks[ch0].s, self.toks[pc].e, self.template_parts(tmpl, args), 'template')
        return None

    # ---------------- chains
    def _chain(self, ch):
        toks = self.toks
        names = [toks[k].t for k in ch]
        kw = KOTLIN_KEYWORDS if self.kotlin else JAVA_KEYWORDS
        if names[0] in kw and names[0] != 'this':
            return
        tree = self.tool.tree
        key, kl = None, 0
        for L in range(len(names), 0, -1):
            if L == 1:
                if names[0] in self.key_imports and not self.var_type(names[0], ch[0]):
                    key, kl = self.key_imports[names[0]], 1
            else:
                cand = '.'.join(names[:L])
                if cand in self.lm.keys and cand not in tree.declared:
                    key, kl = cand, L
            if key:
                break
        if key:
            if kl > 1 and self.var_type(names[0], ch[0]):
                self.report(ch[0], '.'.join(names[:kl]), 'first segment is also a variable in scope: check by hand')
                return
            if kl == 1:
                self._import_uses[names[0]] += 1
            self._key_ref(key, ch, kl)
            return
        if len(ch) >= 2:
            if names[0] == 'this' and len(ch) >= 3:
                d = self.var_type(names[1], ch[1], fields_only=True)
                if d:
                    self._instance(d, ch, 2)
                return
            d = self.var_type(names[0], ch[0])
            if d:
                self._instance(d, ch, 1)
                return
            if MINIFIED_CLASS_RE.match(names[0]) and MINIFIED_SIMPLE_RE.match(names[1]):
                self.report(ch[0], '.'.join(names[:2]), 'minified class with no libmap row')
                return
        if len(ch) == 1:
            if self.tt(ch[0] + 1) == '(' and self.tt(ch[0] - 1) != 'new':
                n_before = len(self.edits) + len(self.reports)
                self._unqualified(ch[0])
                if self.kotlin and len(self.edits) + len(self.reports) == n_before and looks_minified(names[0]) \
                        and not any(md.name == names[0] for md in self.methods):
                    self.report(ch[0], names[0] + '(...)', 'Kotlin: call of a minified name on an implicit receiver (apply/with/lambda)')
            elif MINIFIED_SIMPLE_RE.match(names[0]) and names[0] in self.imports and \
                    names[0] not in self.key_imports:
                self.report(ch[0], names[0], 'imported minified class with no libmap row (%s)' % self.imports[names[0]])

    def _key_ref(self, key, ch, kl):
        toks = self.toks
        names = [toks[k].t for k in ch]
        rest = ch[kl:]
        prev = self.tt(ch[0] - 1)
        after = ch[kl - 1] + 1
        if not rest or names[kl] in ('class', 'this', 'Companion'):
            if names[kl:kl + 1] == ['Companion']:
                self.report(ch[0], '.'.join(names[:kl + 1]), 'Companion access on a mapped name: check by hand')
                return
            if prev == 'new' or (self.kotlin and self.tt(after) == '(' and not rest):
                return self._new(key, ch, kl)
            if not self.kotlin and self.tt(after) == '(' and not rest:
                self.report(ch[0], key, 'class name called like a method')
                return
            ctx = 'literal' if rest else self.ctx_of_class_use(ch[0])
            self._class_use(key, ctx, ch, kl)
            return
        self._static(key, ch, kl)

    def _class_use(self, key, ctx, ch, kl, report=True):
        target, why = self.class_target(key, ctx)
        if key == 'O.V_2' and ctx == 'type':
            # runtime-NOTES: "as a type it only holds O.m_2.a (Composer.Empty), so use Object" -- check it does
            target, why = None, 'O.V_2 as a type: only a declaration initialised with O.m_2.a is known (Object)'
            e = ch[kl - 1]
            if self.toks[e + 1].k == 'id' and self.tt(e + 2) == '=' and e + 3 < len(self.toks) and \
                    self.toks[e + 3].k == 'id':
                ch2 = self.chain_at(e + 3)
                init = '.'.join(self.toks[k].t for k in ch2)
                nx = ch2[-1] + 1
                empty = (self.tt(nx) == ';' and (init == 'O.m_2.a' or (
                    len(ch2) == 2 and self.key_imports.get(self.toks[ch2[0]].t) == 'O.m_2' and init.endswith('.a')))) or \
                    (init == 'Composer.Companion.getEmpty' and self.tt(nx) == '(' and self.tt(nx + 1) == ')' and
                     self.tt(nx + 2) == ';')
                if empty:
                    target, why = 'java.lang.Object', None
                else:
                    why = 'O.V_2 as a type holds %s here, not Composer.Empty (a SnapshotMutationPolicy?)' % init

        if not target and ctx == 'type':
            target = self._decl_by_new_template(key, ch, kl) or None
        if target and target.endswith('$Companion') and ctx in ('type', 'extends'):
            target, why = self._companion_type(key, target, ch, kl)
        name = '.'.join(self.toks[k].t for k in ch[:kl])
        if target and self.kotlin and ctx in ('type', 'extends') and self.tt(ch[kl - 1] + 1) != '<':
            inf = self.sigs.info(kotlin_to_jvm(target))
            fn = re.match(r'kotlin\.Function\d+$', target)
            if (inf and inf.get('g')) or fn:
                target, why = None, 'Kotlin: %s is generic, the type needs type arguments (e.g. <*>)' % target
        if target:
            self.add_edit(self.toks[ch[0]].s, self.toks[ch[kl - 1]].e, [('C', target)], 'class')
            if kl == 1:
                self._import_rewritten[name] += 1
            return True
        if report:
            self.report(ch[0], name if kl > 1 else '%s (%s)' % (name, key), why)
        return False

    def _companion_type(self, key, target, ch, kl):
        """a name mapped to X$Companion used as a type: right only where the value is the companion itself;
        'K v = K.getter;' takes the getter's return type"""
        e = ch[kl - 1]
        if self.kotlin or self.toks[e + 1].k != 'id' or self.tt(e + 2) != '=':
            return None, '%s is a Companion holder: as a type it may stand for another class' % target
        ch2 = self.chain_at(e + 3)
        end = ch2[-1]
        if self.tt(end + 1) not in (';', ','):
            return None, '%s is a Companion holder: initializer is not a plain static read' % target
        names = [self.toks[k].t for k in ch2]
        text = '.'.join(self.toks[k].t for k in ch[:kl])
        if '.'.join(names[:-1]) != text and not (len(names) == 2 and self.key_imports.get(names[0]) == key):
            return None, '%s is a Companion holder: initializer is not a member of it' % target
        info, why = self.resolve_member(key, names[-1], None, 'static_field')
        if not info:
            return None, 'Companion holder used as a type; its initializer: %s' % why
        if info.get('companion') or (not info['method'] and info.get('ftype', '').replace('$', '.') == target.replace('$', '.')):
            return target, None
        if info['method'] and not info['params'] and info.get('ret'):
            ret = info['ret']
            if self.sigs.info(ret) and self.sigs.info(ret)['a'] & ACC_PUBLIC:
                return ret, None
        if not info['method'] and info.get('ftype') and self.sigs.info(info['ftype']):
            return info['ftype'], None
        return None, 'Companion holder used as a type: type of %s unclear' % names[-1]

    def _merged_decl_real(self, decl, key):
        ti = decl.pos          # the name token
        if self.kotlin or self.tt(ti + 1) != '=' or self.tt(ti + 2) != 'new':
            return None
        # type tokens end just before the name
        k = ti - 1
        while k > 0 and self.tt(k - 1) == '.':
            k -= 2
        ch = self.chain_at(k)
        if ch[-1] != ti - 1:
            return None
        return self._decl_by_new_template(key, ch, len(ch))

    def _decl_by_new_template(self, key, ch, kl):
        """'X v = new X(2);' where a NOTES rule fixes what 'new X(2)' is: the declared type follows"""
        e = ch[kl - 1]
        text = '.'.join(self.toks[k].t for k in ch[:kl])
        if self.kotlin or self.tt(e + 2) != '=' or self.tt(e + 3) != 'new' or self.toks[e + 1].k != 'id':
            return None
        ch2 = self.chain_at(e + 4)
        if '.'.join(self.toks[k].t for k in ch2) != text:
            return None
        po = ch2[-1] + 1
        if self.tt(po) != '(':
            return None
        args, pc = self.split_args(po)
        if args is None or (key, len(args)) not in NEW_TEMPLATES:
            return None
        tmpl, guards, real = NEW_TEMPLATES[(key, len(args))]
        if self.check_guards(guards, args) or self.check_real(real):
            return None
        m = re.search(r'\{C:([\w.$]+)\}', tmpl)
        return m.group(1) if m else None

    def is_write(self, mi, ch0):
        nx = self.tt(mi + 1)
        if nx in ('=', '+=', '-=', '*=', '/=', '%=', '&=', '|=', '^=', '<<=', '>>>=', '++', '--'):
            return True
        if nx == '>' and self.tt(mi + 2) == '>' and self.tt(mi + 3) == '=':
            return True
        return self.tt(ch0 - 1) in ('++', '--')

    def _new(self, key, ch, kl):
        toks = self.toks
        name = '.'.join(toks[k].t for k in ch[:kl])
        po = ch[kl - 1] + 1
        if self.tt(po) != '(':
            self._class_use(key, 'new', ch, kl)
            return
        args, pc = self.split_args(po)
        if args is None:
            self.report(ch[0], name, 'unbalanced parentheses')
            return
        nargs = len(args)
        newtok = ch[0] - 1 if self.tt(ch[0] - 1) == 'new' else None
        # throw new X(0) -> throw new NoWhenBranchMatchedException()
        if key in NO_WHEN_KEYS and nargs == 1 and args[0][0] == args[0][1] and self.tt(args[0][0]) == '0' \
                and newtok is not None and self.tt(newtok - 1) == 'throw':
            why = self.check_real('kotlin.NoWhenBranchMatchedException#<init>()')
            if why:
                self.report(ch[0], name, why)
                return
            self.add_edit(toks[ch[0]].s, toks[pc].e, [('C', 'kotlin.NoWhenBranchMatchedException'), '()'], 'template')
            if kl == 1:
                self._import_rewritten[name] += 1
            return
        if (key, nargs) in NEW_TEMPLATES and newtok is not None and not self.kotlin:
            why = self.apply_template((key, nargs), NEW_TEMPLATES, newtok, pc, args, name)
            if why:
                self.report(ch[0], 'new %s(%d args)' % (name, nargs), why)
            elif kl == 1:
                self._import_rewritten[name] += 1
            return
        row, conflict = self.lm.member_rows(key, '<init>', nargs)
        target, why = self.class_target(key, 'new')
        if not target:
            self.report(ch[0], name if kl > 1 else '%s (%s)' % (name, key), why)
            return
        if self.kotlin and nargs and target not in ('kotlin.Pair', 'kotlin.Triple'):
            self.report(ch[0], '%s(%d args)' % (name, nargs),
                        'Kotlin: constructor of %s with arguments: check it is public in Kotlin (not internal)' % target)
            return
        if row is not None or conflict:
            info, why2 = self.resolve_member(key, '<init>', nargs, 'new')
            if not info:
                self.report(ch[0], 'new %s(%d args)' % (name, nargs), why2)
                return
            if not info.get('ctor') or info['cls'].replace('$', '.') != target.replace('$', '.') or \
                    len(info['params']) != nargs:
                self.report(ch[0], 'new %s(%d args)' % (name, nargs), 'constructor row is not a plain constructor: %s' % short(info['row'].real))
                return
            why = self.args_fit(args, info['params'])
            if why:
                self.report(ch[0], 'new %s(%d args)' % (name, nargs), why + ' (R8-changed call?)')
                return
        else:
            # no row: the class must have a callable constructor with this many parameters
            if self.sigs.ok and self.sigs.info(target):
                ctors = [x for x in self.sigs.methods(target, '<init>') if x[0] == target and len(x[1]) == nargs
                         and not x[3] & ACC_SYNTHETIC and x[3] & (ACC_PUBLIC | ACC_PROTECTED)]
                if not ctors:
                    self.report(ch[0], 'new %s(%d args)' % (name, nargs),
                                'no public constructor of %s takes %d arguments (R8 changed the call)' % (target, nargs))
                    return
                fits = [x for x in ctors if not self.args_fit(args, x[1])]
                if not fits:
                    self.report(ch[0], 'new %s(%d args)' % (name, nargs),
                                'no public constructor of %s fits these arguments (%s; R8 $default form?)'
                                % (target, self.args_fit(args, ctors[0][1])))
                    return
        self._class_use(key, 'new', ch, kl)

    def _static(self, key, ch, kl):
        toks = self.toks
        names = [toks[k].t for k in ch]
        mi = ch[kl]
        m = names[kl]
        disp = '.'.join(names[:kl + 1])
        call, args, pc, nargs = self.call_at(mi)
        if call and nargs is not None and (key, m, nargs) in TEMPLATES:
            if self.kotlin:
                self.report(mi, disp, 'Kotlin file: R8-changed call, rewrite by hand')
                return
            why = self.apply_template((key, m, nargs), TEMPLATES, ch[0], pc, args, disp)
            if why:
                self.report(mi, '%s(%d args)' % (disp, nargs), why)
            elif kl == 1:
                self._import_rewritten[names[0]] += 1
            return
        if not call and self.is_write(mi, ch[0]):
            self.report(mi, disp, 'assignment to a static member')
            return
        crow = self.lm.classes.get(key)
        ckind = classify_class_row(crow[0])[0] if crow else None
        if ckind in ('outline', 'lambda'):
            self.report(mi, disp + ('(%s args)' % nargs if call else ''),
                        'R8 %s: %s' % ('outline, expand inline' if ckind == 'outline' else 'lambda group',
                                       (crow[0].real if not CLEAN_CLASS_RE.match(crow[0].real) else crow[0].evidence)[:90]))
            return
        info, why = self.resolve_member(key, m, nargs, 'static_call' if call else 'static_field')
        if not info and why and why.startswith('no row') and ckind == 'merged':
            why = '%s (merged class; class row says: %s)' % (why, (crow[0].evidence or crow[0].real)[:80])
        if not info:
            # the class itself may be fine and the member already real
            self.report(mi, disp + ('(%s args)' % nargs if call else ''), why)
            return
        real = info['row'].real
        if self.kotlin:
            self.report(mi, disp, 'Kotlin file: static member, write the Kotlin form of %s' % short(real))
            return
        if info.get('expand'):
            why = self._expand_default(key, m, info, ch, mi, pc, args, nargs)
            if why:
                self.report(mi, '%s(%d args)' % (disp, nargs), why)
            elif kl == 1:
                self._import_rewritten[names[0]] += 1
            return
        if info['method']:
            if info.get('ctor'):
                self.report(mi, disp, 'row is a constructor: %s' % short(real))
                return
            if call:
                if len(info['params']) != nargs:
                    self.report(mi, '%s(%d args)' % (disp, nargs),
                                'R8 changed the arity: the call has %d args, the real %s takes %d' % (nargs, short(real), len(info['params'])))
                    return
                prefix = self.static_prefix(info)
                if prefix is None:
                    self.report(mi, disp, 'instance member reached statically (R8 moved the receiver) or class not public: %s' % short(real))
                    return
                why = self.args_fit(args, info['params'])
                if why:
                    self.report(mi, '%s(%d args)' % (disp, nargs), '%s: %s (R8-changed call?)' % (why, short(real)))
                    return
                cast = []
                if info['cls'] == 'kotlin.ResultKt' and info['name'] == 'createFailure' and \
                        self.tt(ch[0] - 1) == '=' and self.toks[ch[0] - 2].k == 'id':
                    # kotlin-NOTES: "m2.l_2 f = m2.a_2.b(...)" needs a cast, createFailure returns Object
                    d = self.var_type(self.tt(ch[0] - 2), ch[0] - 2)
                    if d and d.pos == ch[0] - 2:
                        tk = self.type_key(d.type)
                        tgt = self.class_target(tk[1], 'type')[0] if tk and tk[0] == 'key' else (tk[1] if tk else None)
                        if tgt == 'kotlin.Result$Failure':
                            cast = ['(', ('C', tgt), ') ']
                self.add_edit(toks[ch[0]].s, toks[mi].e, cast + prefix + ['.' + info['name']], 'static')
                if pc is not None:
                    self.ret_at[pc] = info.get('ret')
            else:
                if info['params']:
                    self.report(mi, disp, 'field read but the real member takes arguments: %s' % short(real))
                    return
                prefix = self.static_prefix(info)
                if prefix is None:
                    self.report(mi, disp, 'instance member reached statically: %s' % short(real))
                    return
                self.add_edit(toks[ch[0]].s, toks[mi].e, prefix + ['.' + info['name'] + '()'], 'static')
        else:
            if call:
                self.report(mi, disp, 'row is a field but the site is a call')
                return
            inf = self.sigs.info(info['cls'])
            if inf is not None and not inf['a'] & ACC_PUBLIC:
                self.report(mi, disp, 'real class %s is not public: use its public API' % info['cls'])
                return
            if info.get('companion'):
                outer = info['cls'][:-len('$Companion')]
                self.add_edit(toks[ch[0]].s, toks[mi].e, [('C', outer), '.Companion'], 'static')
            elif info['static']:
                self.add_edit(toks[ch[0]].s, toks[mi].e, [('C', info['cls']), '.' + info['name']], 'static')
            else:
                self.report(mi, disp, 'instance field read statically: %s' % short(real))
                return
        if kl == 1:
            self._import_rewritten[names[0]] += 1

    # ---------------- instance members
    def class_super_keys(self, c, seen=None):
        """libmap keys among the supertypes of class c (through same-file app classes too)"""
        seen = seen or set()
        if id(c) in seen:
            return []
        seen.add(id(c))
        out = []
        for (text, s, e, mode) in c.supers:
            tk = self.type_key(text)
            if not tk:
                # nested class of this file
                for o in self.classes:
                    if o.name == text:
                        out += self.class_super_keys(o, seen)
                continue
            if tk[0] == 'key':
                out.append(tk[1])
            elif tk[0] == 'app':
                for o in self.classes:
                    if o.name and (o.name == tk[1].rsplit('.', 1)[-1]):
                        out += self.class_super_keys(o, seen)
        return out

    def keys_of_type(self, text):
        """-> (libmap keys, same-file ClassDecl or None, real class fqn or None)"""
        tk = self.type_key(text)
        if not tk:
            for o in self.classes:
                if o.name == text:
                    return self.class_super_keys(o), o, None
            return [], None, None
        if tk[0] == 'key':
            real, _w = self.class_target(tk[1], 'type')
            if self.kotlin and real:
                real = kotlin_to_jvm(real)
            return [tk[1]], None, real
        if tk[0] == 'app':
            simple = tk[1].rsplit('.', 1)[-1]
            for o in self.classes:
                if o.name == simple:
                    return self.class_super_keys(o), o, None
            return [], None, None
        real = tk[1]
        if not self.sigs.info(real):
            # nested real class written Outer.Inner
            parts = real.split('.')
            for k in range(len(parts) - 1, 0, -1):
                c = '.'.join(parts[:k]) + '$' + '$'.join(parts[k:])
                if self.sigs.info(c):
                    real = c
                    break
        return list(self.tool.rev.get(real, [])), None, real

    def keys_of_real(self, real):
        if not real or real in PRIMITIVES or real.endswith('[]'):
            return [], None, None
        return list(self.tool.rev.get(real, [])), None, real

    def _instance(self, decl, ch, idx, rtype=None):
        toks = self.toks
        names = [toks[k].t for k in ch]
        keys, own, real = self.keys_of_type(decl.type)
        if keys and keys[0] in MERGED_KEYS:
            # a merged class stands for several classes: its member rows hold only where the
            # declaration shows which one (X v = new X(2) with a NOTES rule)
            real = self._merged_decl_real(decl, keys[0])
            if not real:
                return
        tname = decl.type
        while idx < len(ch) and (keys or own or real):
            rt = self._member_on(keys, own, ch[idx], names[idx], tname, real)
            if not rt or self.tt(ch[idx] + 1) == '(':
                return
            idx += 1
            keys, own, real = self.keys_of_real(rt)
            tname = rt.rsplit('.', 1)[-1]

    def _member_on(self, keys, own, mi, m, tname, real=None):
        """member m at token mi on a receiver of libmap keys / real class; -> real type of the result"""
        toks = self.toks
        call, args, pc, nargs = self.call_at(mi)
        disp = '%s.%s' % (tname, m)
        own_rows = any(self.lm.member_rows(k, m, nargs if call else None)[0] is not None for k in keys)
        if real and self.sigs.info(real) and own is None and not own_rows:
            # already a real member of the real class: nothing to rename
            if call:
                ms = [x for x in self.sigs.methods(real, m) if len(x[1]) == nargs and not x[3] & ACC_STATIC]
                if ms:
                    rets = set(x[2] for x in ms)
                    rt = rets.pop() if len(rets) == 1 else None
                    if rt and pc is not None:
                        self.ret_at[pc] = rt
                    return rt
            else:
                fs = self.sigs.fields(real, m)
                if fs and fs[0][2] & (ACC_PUBLIC | ACC_PROTECTED):
                    return fs[0][1]
        if not keys:
            return None
        # a method the class of this file declares itself (and we renamed, or not)
        if own is not None and call:
            for md in own.methods:
                if md.name == m and len(md.params) == nargs:
                    newname = getattr(own, 'renamed', {}).get((m, nargs))
                    if newname:
                        self.add_edit(toks[mi].s, toks[mi].e, [newname], 'member')
                    return
        # Composer end(boolean): split by argument
        if call and nargs == 1:
            for key in keys:
                row, _c = self.lm.member_rows(key, m, 1)
                if row is None and not _c:
                    row, _c = self.sibling_row(key, m, 1)
                if row is not None and row.real in END_SPLIT_REALS and self.lm.classes.get(key) and \
                        self.class_target(key, 'type')[0] == COMPOSER_FQN:
                    a = args[0]
                    lit = self.tt(a[0]) if a[0] == a[1] else None
                    if lit in ('false', 'true'):
                        rname = row.real.split('#')[1].split('(')[0] if lit == 'false' else 'endNode'
                        self.add_edit(toks[mi].s, toks[pc].e, [rname + '()'], 'member')
                    else:
                        self.report(mi, disp + '(...)', 'end(boolean) with a non-literal argument: endReplaceGroup() for false, endNode() for true')
                    return
        kind = 'inst_call' if call else 'inst_field'
        infos, whys = {}, []
        for key in keys:
            info, why = self.resolve_member(key, m, nargs, kind)
            if info and key in MERGED_KEYS and real and info['cls'] not in self.sigs.hierarchy(real):
                whys.append('merged class %s: row %s is for another class than %s' % (key, short(info['row'].real), real))
                continue
            if info:
                infos[info['row'].real] = info
            elif why:
                whys.append(why)
        if len(infos) > 1:
            self.report(mi, disp, 'supertypes give different rows: %s' % ' | '.join(sorted(infos))[:150])
            return
        if not infos:
            if not whys:
                return
            rc = real
            if not rc:
                for key in keys:
                    tgt, _w = self.class_target(key, 'type')
                    if tgt:
                        rc = kotlin_to_jvm(tgt) if self.kotlin else tgt
                        break
            if rc and self.sigs.info(rc) and own_rows:
                self.report(mi, disp + ('(%s args)' % nargs if call else ''), whys[0])
                return
            if rc and self.sigs.info(rc):
                if call and any(len(x[1]) == nargs for x in self.sigs.methods(rc, m)):
                    return
                if not call:
                    fs = self.sigs.fields(rc, m)
                    if fs and fs[0][2] & (ACC_PUBLIC | ACC_PROTECTED):
                        return
                    if self.kotlin:
                        if not looks_minified(m):
                            return None
                        return self._kotlin_prop(rc, m, mi, disp, whys)
                    acc = self._accessor(rc, m, mi, disp) if len(m) > 2 and not looks_minified(m) else None
                    if acc is not None:
                        return acc or None
                if self.kotlin and not looks_minified(m):
                    return        # probably a Kotlin extension
                self.report(mi, disp + ('(%s args)' % nargs if call else ''),
                            '%s; %s has no public %s %s' % (whys[0], rc, 'method' if call else 'field', m))
                return
            if all(w.startswith('no row') for w in whys) and not looks_minified(m):
                return
            self.report(mi, disp + ('(%s args)' % nargs if call else ''), whys[0])
            return
        info = list(infos.values())[0]
        real = info['row'].real
        if info.get('static'):
            self.report(mi, disp, 'real member is static (value class / R8): %s' % short(real))
            return
        if info['method']:
            if info.get('ctor'):
                self.report(mi, disp, 'row is a constructor')
                return
            n = info['name']
            if call:
                if len(info['params']) != nargs:
                    self.report(mi, '%s(%d args)' % (disp, nargs),
                                'R8 changed the arity: the call has %d args, the real %s takes %d' % (nargs, short(real), len(info['params'])))
                    return
                why = self.args_fit(args, info['params'])
                if why:
                    self.report(mi, '%s(%d args)' % (disp, nargs), '%s: %s (R8-changed call?)' % (why, short(real)))
                    return
                self.ret_at[pc] = info.get('ret')
                if self.kotlin and nargs == 0 and getter_prop(n):
                    self.add_edit(toks[mi].s, toks[pc].e, [getter_prop(n)], 'member')
                    return info.get('ret')
                if self.kotlin and nargs == 1 and n.startswith('set') and getter_prop('g' + n[1:]):
                    self.report(mi, disp, 'Kotlin: setter %s; write it as a property assignment' % n)
                    return
                self.add_edit(toks[mi].s, toks[mi].e, [n], 'member')
                return info.get('ret')
            # field site
            if self.is_write(mi, mi - 2):
                if len(info['params']) == 1 and self.tt(mi + 1) == '=' and not self.kotlin:
                    semi = self._stmt_end(mi + 2)
                    if semi is None:
                        self.report(mi, disp, 'assignment becomes %s(...): statement end not found' % n)
                        return
                    self.add_edit(toks[mi].s, toks[mi + 2].s, [n + '('], 'member')
                    self.add_edit(toks[semi].s, toks[semi].s, [')'], 'member-close')
                    self.rewrites['member-close'] -= 1
                    return
                self.report(mi, disp, 'write to a member whose real form is %s' % short(real))
                return
            if info['params']:
                self.report(mi, disp, 'field read but the real member takes arguments: %s' % short(real))
                return
            if self.kotlin:
                p = getter_prop(n)
                if p:
                    self.add_edit(toks[mi].s, toks[mi].e, [p], 'member')
                    return info.get('ret')
                self.report(mi, disp, 'Kotlin: real member is the method %s()' % n)
                return
            self.add_edit(toks[mi].s, toks[mi].e, [n + '()'], 'member')
            return info.get('ret')
        # field
        if call:
            self.report(mi, disp, 'row is a field but the site is a call')
            return
        if info.get('protected'):
            c = self.class_at(mi)
            if not c or not self.class_super_keys(c):
                self.report(mi, disp, 'protected field %s read outside a subclass' % info['name'])
                return
        self.add_edit(toks[mi].s, toks[mi].e, [info['name']], 'member')
        return info.get('ftype')

    def _accessor(self, rc, m, mi, disp):
        """field site x.m on a real class without such a field: its Kotlin-property accessor.
        -> return type | '' (handled, no type) | None (not applicable)"""
        toks = self.toks
        cap = m[:1].upper() + m[1:]
        getters = []
        for nm in ('get' + cap, m if re.match(r'^is[A-Z]', m) else None, m):
            if not nm:
                continue
            for owner, ps, ret, fl in self.sigs.methods(rc, nm):
                if not ps and not fl & ACC_STATIC and fl & ACC_PUBLIC and not fl & ACC_SYNTHETIC and java_ident(nm):
                    getters.append((nm, ret))
        names = sorted(set(g[0] for g in getters))
        if self.is_write(mi, mi - 2):
            setters = [x for x in self.sigs.methods(rc, 'set' + cap)
                       if len(x[1]) == 1 and not x[3] & ACC_STATIC and x[3] & ACC_PUBLIC and not x[3] & ACC_SYNTHETIC]
            if len(setters) == 1 and self.tt(mi + 1) == '=':
                semi = self._stmt_end(mi + 2)
                if semi is not None:
                    self.add_edit(toks[mi].s, toks[mi + 2].s, ['set' + cap + '('], 'member')
                    self.add_edit(toks[semi].s, toks[semi].s, [')'], 'member-close')
                    self.rewrites['member-close'] -= 1
                    return ''
            self.report(mi, disp, 'write to %s, which %s has no public field for' % (m, rc))
            return ''
        if len(names) == 1:
            self.add_edit(toks[mi].s, toks[mi].e, [names[0] + '()'], 'member')
            return getters[0][1]
        if len(names) > 1:
            self.report(mi, disp, 'field %s of %s: several accessors (%s)' % (m, rc, ', '.join(names)))
            return ''
        return None

    def _kotlin_prop(self, rc, m, mi, disp, whys):
        cap = m[:1].upper() + m[1:]
        if any(not x[1] for x in self.sigs.methods(rc, 'get' + cap)):
            return None          # Kotlin property syntax already fits
        self.report(mi, disp, '%s; %s has no property %s' % (whys[0], rc, m))
        return None

    def _stmt_end(self, k):
        toks = self.toks
        while k < len(toks):
            t = toks[k].t
            if t in ('(', '[', '{') and k in self.match:
                k = self.match[k] + 1
                continue
            if t == ';':
                return k
            if t in (')', '}', ']', ','):
                return None
            k += 1
        return None

    def _casts(self):
        toks = self.toks
        for k, t in enumerate(toks):
            if t.t != ')' or self.tt(k + 1) not in ('.', '?.') or k + 2 >= len(toks) or toks[k + 2].k != 'id':
                continue
            if k in self.ret_at:
                keys, own, real = self.keys_of_real(self.ret_at[k])
                if keys or real:
                    rt = self._member_on(keys, own, k + 2, toks[k + 2].t, (real or '?').rsplit('.', 1)[-1], real)
                    mi = k + 2
                    # x.f().g.h : continue over field reads
                    while rt and self.tt(mi + 1) == '.' and mi + 2 < len(toks) and toks[mi + 2].k == 'id' and \
                            self.tt(mi + 3) != '(' and self.tt(mi) != ')':
                        keys, own, real = self.keys_of_real(rt)
                        mi += 2
                        rt = self._member_on(keys, own, mi, toks[mi].t, rt.rsplit('.', 1)[-1], real)
                continue
            o = self.match.get(k)
            if o is None:
                continue
            tname = None
            if not self.kotlin:
                if self.tt(o + 1) != '(':
                    continue
                c1 = self.match.get(o + 1)
                if c1 is None or c1 >= k - 1:
                    continue
                pt = self.parse_type(o + 2)
                if not pt or pt[0] != c1 or not pt[1]:
                    continue
                tname = pt[1]
            else:
                # ( expr as Type )
                j = k - 1
                pos = None
                while j > o:
                    tj = toks[j].t
                    if tj in (')', ']', '}') and j in self.match:
                        j = self.match[j] - 1
                        continue
                    if tj == 'as':
                        pos = j
                        break
                    j -= 1
                if pos is None:
                    continue
                st = pos + 1
                if self.tt(st) == '?':
                    st += 1
                pt = self.parse_type(st)
                if not pt or pt[0] != k or not pt[1]:
                    continue
                tname = pt[1].rstrip('?')
            keys, own, real = self.keys_of_type(tname)
            if keys or real:
                self._member_on(keys, own, k + 2, toks[k + 2].t, tname, real)

    def _unqualified(self, i):
        toks = self.toks
        m = toks[i].t
        if m in (KOTLIN_KEYWORDS if self.kotlin else JAVA_KEYWORDS):
            return
        if any(md.ni == i for md in self.methods):
            return
        c = self.class_at(i)
        while c is not None:
            args, pc = self.split_args(i + 1)
            if args is None:
                return
            n = len(args)
            for md in c.methods:
                if md.name == m and len(md.params) == n:
                    newname = getattr(c, 'renamed', {}).get((m, n))
                    if newname:
                        self.add_edit(toks[i].s, toks[i].e, [newname], 'member')
                    return
            keys = self.class_super_keys(c)
            if keys:
                infos = {}
                for key in keys:
                    row, _c = self.lm.member_rows(key, m, n)
                    if row is None:
                        continue
                    info, why = self.resolve_member(key, m, n, 'inst_call')
                    if info and not info.get('static') and info['method'] and not info.get('ctor') and \
                            len(info['params']) == n:
                        infos[info['row'].real] = info
                    else:
                        self.report(i, m + '(...)', why or 'inherited member not resolvable')
                        return
                if len(infos) == 1:
                    info = list(infos.values())[0]
                    self.add_edit(toks[i].s, toks[i].e, [info['name']], 'member')
                    return
                if len(infos) > 1:
                    self.report(i, m, 'supertypes give different rows')
                    return
            if c.kind == 'anon' or c.kind == 'object':
                c = c.outer
                continue
            return

    # ---------------- overriding declarations
    def decl_type_fqn(self, text):
        if text is None:
            return None
        text = text.rstrip('?')
        if self.kotlin:
            kt = {'Any': 'java.lang.Object', 'Int': 'int', 'Long': 'long', 'Boolean': 'boolean', 'Float': 'float',
                  'Double': 'double', 'String': 'java.lang.String', 'Unit': 'kotlin.Unit', 'Throwable': 'java.lang.Throwable'}
            if text in kt:
                return kt[text]
        if text in PRIMITIVES:
            return text
        tk = self.type_key(text)
        if not tk:
            return None
        if tk[0] == 'key':
            real, _w = self.class_target(tk[1], 'type')
            if real and self.kotlin:
                real = kotlin_to_jvm(real)
            return real
        return tk[1]

    def params_match(self, declared, real):
        for (dt, _n, _i), rt in zip(declared, real):
            d = self.decl_type_fqn(dt)
            if d is None:
                return False
            if norm_t(d).replace('$', '.') != norm_t(rt).replace('$', '.'):
                return False
        return True

    def _overrides(self):
        for c in self.classes:
            keys = self.class_super_keys(c)
            c.renamed = {}
            if not keys:
                continue
            for md in c.methods:
                n = len(md.params)
                cands, fails = {}, []
                for key in keys:
                    row, conflict = self.lm.member_rows(key, md.name, n)
                    if row is None and not conflict:
                        continue
                    info, why = self.resolve_member(key, md.name, n, 'override')
                    if info and info['method'] and not info.get('static') and not info.get('ctor') and \
                            len(info['params']) == n:
                        cands[info['name']] = info
                    elif why:
                        fails.append(why)
                    else:
                        fails.append('row is not an instance method: %s' % short(row.real))
                if len(cands) == 1 and not fails:
                    name, info = list(cands.items())[0]
                    if not self.params_match(md.params, info['params']):
                        self.report(md.ni, '%s.%s(%d params)' % (c.name or 'anonymous', md.name, n),
                                    'overrides %s but the parameter types differ' % short(info['row'].real))
                        continue
                    if name != md.name:
                        self.add_edit(self.toks[md.ni].s, self.toks[md.ni].e, [name], 'override')
                        c.renamed[(md.name, n)] = name
                elif len(cands) > 1 or (cands and fails):
                    self.report(md.ni, '%s.%s' % (c.name or 'anonymous', md.name),
                                'supertypes disagree: %s' % ' | '.join(sorted(cands) + fails)[:150])
                elif fails:
                    self.report(md.ni, '%s.%s(%d params)' % (c.name or 'anonymous', md.name, n), fails[0])
                elif md.override and looks_minified(md.name):
                    self.report(md.ni, '%s.%s(%d params)' % (c.name or 'anonymous', md.name, n),
                                'overrides a member of %s with no row' % ', '.join(keys))

    def _raw_function_check(self):
        if self.kotlin:
            return
        for c in self.classes:
            reals = []
            for (text, st, en, mode) in c.supers:
                if self.tt(en + 1) == '<':
                    continue
                tk = self.type_key(text)
                r = None
                if tk and tk[0] == 'key':
                    r, _w = self.class_target(tk[1], 'extends')
                elif tk and tk[0] == 'real':
                    r = tk[1]
                reals.append(r)
            # super(...) calls against the real superclass constructors
            ext = [(t, st) for (t, st, en, mode) in c.supers if mode == 'extends']
            if ext and c.bo is not None and not self.kotlin:
                tk = self.type_key(ext[0][0])
                sup = None
                if tk and tk[0] == 'key':
                    sup, _w = self.class_target(tk[1], 'extends')
                if sup and self.sigs.info(sup) and (not tk or tk[1] not in FUNREF_KEYS):
                    inner = [o for o in self.classes if o is not c and o.bo is not None and c.bo < o.bo < c.bc]
                    for k in range(c.bo + 1, c.bc):
                        if self.toks[k].t == 'super' and self.tt(k + 1) == '(' and self.tt(k - 1) != '.' and \
                                not any(o.bo < k < o.bc for o in inner):
                            args, pc = self.split_args(k + 1)
                            if args is None:
                                continue
                            ok = [x for x in self.sigs.methods(sup, '<init>') if x[0] == sup and len(x[1]) == len(args)
                                  and x[3] & (ACC_PUBLIC | ACC_PROTECTED) and not x[3] & ACC_SYNTHETIC]
                            if not ok:
                                self.report(k, 'super(%d args)' % len(args),
                                            '%s has no constructor with %d parameters (R8 merged-class selector or trimmed call)'
                                            % (sup, len(args)))
            if 'kotlin.coroutines.jvm.internal.SuspendLambda' in reals:
                fn = [r for r in reals if r and re.match(r'kotlin\.jvm\.functions\.Function\d+$', r)]
                if fn:
                    n = int(fn[0].rsplit('Function', 1)[1])
                    self.report(c.ni, '%s implements Function%d' % (c.name, n),
                                'javac: raw Function%d beside SuspendLambda does not compile ("Function cannot be inherited '
                                'with different arguments"): write Function%d<%s>' % (n, n, ', '.join(['Object'] * (n + 1))))

    def _funref(self):
        toks = self.toks
        for c in self.classes:
            base = None
            for (text, s, e, mode) in c.supers:
                tk = self.type_key(text)
                if tk and tk[0] == 'key' and tk[1] in FUNREF_KEYS and mode == 'extends':
                    base = tk[1]
            if not base or c.bo is None:
                continue
            real_cls = FUNREF_KEYS[base]
            inner = [o for o in self.classes if o is not c and o.bo is not None and c.bo < o.bo < c.bc]

            def in_inner(k):
                return any(o.bo < k < o.bc for o in inner)
            for k in range(c.bo + 1, c.bc):
                if in_inner(k):
                    continue
                if toks[k].t == 'super' and self.tt(k + 1) == '(' and self.tt(k - 1) != '.':
                    args, pc = self.split_args(k + 1)
                    if args is None or len(args) != 6:
                        continue
                    # only the fake order (arity, flags, owner, receiver, name, sig): flags an int, sig a String
                    if self.arg_kind(args[1]) != 'int' or self.arg_kind(args[5]) == 'int':
                        if not (self.arg_kind(args[1]) != 'int' and self.arg_kind(args[5]) == 'int'):
                            self.report(k, 'super(6 args)', 'FunctionReference arguments: order not recognisable, check by hand')
                        continue
                    why = self.check_real(real_cls + '#<init>(int, java.lang.Object, java.lang.Class, java.lang.String, java.lang.String, int)')
                    perm = [0, 3, 2, 4, 5, 1]
                    if why:
                        self.report(k, 'super(6 args)', why)
                        continue
                    if not self.order_safe(perm, args):
                        self.report(k, 'super(6 args)', 'FunctionReference argument reorder would change evaluation order')
                        continue
                    parts = []
                    for idx, p in enumerate(perm):
                        if idx:
                            parts.append(', ')
                        parts.append(('A', toks[args[p][0]].s, toks[args[p][1]].e))
                    self.add_edit(toks[args[0][0]].s, toks[args[5][1]].e, parts, 'template')
                # receiver field: this.e (FunctionReferenceImpl) / this.d (AdaptedFunctionReference)
                fld = 'e' if base != 'A2.a_2' else 'd'
                if toks[k].t == 'this' and self.tt(k + 1) == '.' and self.tt(k + 2) == fld and \
                        self.tt(k + 3) != '(' and not self.is_write(k + 2, k):
                    fs = self.sigs.fields('kotlin.jvm.internal.CallableReference', 'receiver') if self.sigs.ok else []
                    if fs and fs[0][2] & (ACC_PROTECTED | ACC_PUBLIC):
                        self.add_edit(toks[k + 2].s, toks[k + 2].e, ['receiver'], 'member')

    # ---------------- imports
    def _imports_rewrite(self):
        self.import_plan = []   # (stmt, key, target)
        for st in self.import_stmts:
            s, e, fqn, static, star, alias = st
            if static or star or alias:
                continue
            if fqn not in self.lm.keys or fqn in self.tool.tree.declared:
                continue
            simple = fqn.rsplit('.', 1)[-1]
            uses = self._import_uses[simple]
            done = self._import_rewritten[simple]
            if uses and done < uses:
                continue      # some uses stay minified: keep the import line
            target, why = self.class_target(fqn, 'import')
            if not target:
                if uses == 0:
                    self.report(s, fqn, 'unused import of an unresolved name: ' + why)
                continue
            self.import_plan.append((st, fqn, target))

    # ---------------- output
    def finish(self):
        """bind simple names, add imports, apply the edits -> new source"""
        src = self.src
        edits = sorted(self.edits, key=lambda x: (x.s, -x.e))
        # nest edits: an edit inside an argument span of a composite edit becomes its child
        roots, stack = [], []
        children = defaultdict(list)
        dropped = 0
        for ed in edits:
            while stack and not (stack[-1].s <= ed.s and ed.e <= stack[-1].e and (ed.s, ed.e) != (stack[-1].s, stack[-1].e)):
                stack.pop()
            if stack:
                par = stack[-1]
                # must lie in one of the parent's argument spans
                ok = any(p[0] == 'A' and p[1] <= ed.s and ed.e <= p[2] for p in par.parts if isinstance(p, tuple))
                if not ok:
                    dropped += 1
                    continue
                children[id(par)].append(ed)
            else:
                if roots and ed.s < roots[-1].e:
                    if ed.s == ed.e == roots[-1].e:
                        pass
                    else:
                        dropped += 1
                        continue
                roots.append(ed)
            if ed.s < ed.e:
                stack.append(ed)
        # class references used
        refs = Counter()

        def collect(eds):
            for ed in eds:
                for p in ed.parts:
                    if isinstance(p, tuple) and p[0] == 'C':
                        refs[p[1]] += 1
                collect(children[id(ed)])
        collect(roots)
        for (st, key, target) in self.import_plan:
            refs[target] += 0
        binding = self._bind(refs, roots, children)

        def render_parts(ed):
            out = []
            for p in ed.parts:
                if isinstance(p, str):
                    out.append(p)
                elif p[0] == 'C':
                    out.append(binding[p[1]])
                elif p[0] == 'A':
                    out.append(render_range(p[1], p[2], children[id(ed)]))
            return ''.join(out)

        def render_range(s, e, eds):
            out, pos = [], s
            for ed in sorted(eds, key=lambda x: (x.s, -x.e)):
                if ed.s < s or ed.e > e:
                    continue
                out.append(src[pos:ed.s])
                out.append(render_parts(ed))
                pos = ed.e
            out.append(src[pos:e])
            return ''.join(out)

        # import lines
        imp_edits = []
        need = set(self._need_imports)
        have = set(v for v in self.imports.values())
        for (st, key, target) in self.import_plan:
            s, e, fqn, _st, _sr, _al = st
            outer = target.split('$')[0]
            a, b = self.toks[s].s, self.toks[e - 1].e
            if outer in need and outer not in have:
                line = 'import %s%s' % (outer, '' if self.kotlin else ';')
                imp_edits.append(Edit(a, b, [line], 'import'))
                have.add(outer)
            else:
                # delete the whole line
                ls = src.rfind('\n', 0, a) + 1
                le = src.find('\n', b)
                le = len(src) if le < 0 else le + 1
                if src[ls:a].strip() == '' and src[b:le].strip() == '':
                    imp_edits.append(Edit(ls, le, [''], 'import'))
                else:
                    imp_edits.append(Edit(a, b, [''], 'import'))
        add = sorted(o for o in need if o not in have)
        if add:
            if self.import_stmts:
                last = self.toks[self.import_stmts[-1][1] - 1].e
                le = src.find('\n', last)
                pos = len(src) if le < 0 else le + 1
                text = ''.join('import %s%s\n' % (o, '' if self.kotlin else ';') for o in add)
            else:
                # after the package line
                pk = None
                for i, t in enumerate(self.toks):
                    if t.t == 'package' and t.k == 'id':
                        j = i + 1
                        while j < len(self.toks) and self.toks[j].t != ';' and self.toks[j].k in ('id', 'op') and \
                                self.toks[j].t != '\n' and (self.toks[j].k == 'id' or self.toks[j].t == '.'):
                            j += 1
                        pk = self.toks[j].e if self.tt(j) == ';' else self.toks[j - 1].e
                        break
                if pk is None:
                    pos = 0
                    text = ''.join('import %s%s\n' % (o, '' if self.kotlin else ';') for o in add) + '\n'
                else:
                    le = src.find('\n', pk)
                    pos = len(src) if le < 0 else le + 1
                    text = '\n' + ''.join('import %s%s\n' % (o, '' if self.kotlin else ';') for o in add)
            imp_edits.append(Edit(pos, pos, [text], 'import'))
            self.rewrites['import-added'] += len(add)
        for ie in imp_edits:
            if not any(r.s < ie.e and ie.s < r.e for r in roots):
                roots.append(ie)
        roots.sort(key=lambda x: (x.s, -x.e))
        self.dropped = dropped
        out, pos, shifts = [], 0, []
        delta = 0
        for ed in roots:
            out.append(src[pos:ed.s])
            txt = render_parts(ed)
            out.append(txt)
            delta += len(txt) - (ed.e - ed.s)
            shifts.append((ed.e, delta, ed.s))
            pos = ed.e
        out.append(src[pos:])
        new = ''.join(out)
        ends = [x[0] for x in shifts]
        new_lines = [0] + [m.end() for m in re.finditer(r'\n', new)]

        def new_line(p):
            k = bisect.bisect_right(ends, p) - 1
            d = shifts[k][1] if k >= 0 else 0
            # inside an edit: its start
            if k + 1 < len(shifts) and shifts[k + 1][2] <= p < shifts[k + 1][0]:
                p = shifts[k + 1][2]
            return bisect.bisect_right(new_lines, p + d)
        self.new_line = new_line
        return new

    def _bind(self, refs, roots, children):
        """fqn -> text; fills self._need_imports"""
        self._need_imports = set()
        covered = []

        def cov(eds):
            for ed in eds:
                covered.append((ed.s, ed.e))
        cov(roots)
        for (st, key, target) in self.import_plan:
            covered.append((self.toks[st[0]].s, self.toks[st[1] - 1].e))
        covered.sort()
        starts = [c[0] for c in covered]

        def is_covered(pos):
            k = bisect.bisect_right(starts, pos) - 1
            return k >= 0 and covered[k][0] <= pos < covered[k][1]
        free = set()
        for i, t in enumerate(self.toks):
            if t.k == 'id' and self.tt(i - 1) not in ('.', '?.', '::') and not is_covered(t.s):
                free.add(t.t)
        declared_here = set(c.name for c in self.classes if c.name)
        same_pkg = self.tool.tree.pkg_classes.get(self.pkg, set())
        # imports that stay (not replaced)
        replaced = set(st[2] for (st, k, t) in self.import_plan)
        kept = {}
        for (s, e, fqn, static, star, alias) in self.import_stmts:
            if static or star or fqn in replaced:
                continue
            kept[alias or fqn.rsplit('.', 1)[-1]] = fqn
        claimed = {}
        out = {}
        for fqn, _cnt in sorted(refs.items(), key=lambda x: (-x[1], x[0])):
            outer = fqn.split('$')[0]
            rest = fqn[len(outer):].replace('$', '.')
            pkg, _, simple = outer.rpartition('.')
            ok = True
            if self.kotlin and kotlin_default_import(outer):
                out[fqn] = simple + rest
                continue
            if pkg == 'java.lang':
                ok = simple not in declared_here and simple not in same_pkg and \
                    (simple not in kept or kept[simple] == outer)
                out[fqn] = (simple if ok else outer) + rest
                continue
            if simple in claimed and claimed[simple] != outer:
                ok = False
            elif simple in kept and kept[simple] != outer:
                ok = False
            elif simple in declared_here:
                ok = False
            elif simple in same_pkg and pkg != self.pkg:
                ok = False
            elif simple in JAVA_LANG and not self.kotlin:
                ok = False
            elif simple in free and kept.get(simple) != outer:
                ok = False
            if ok:
                claimed[simple] = outer
                out[fqn] = simple + rest
                if pkg != self.pkg and kept.get(simple) != outer:
                    self._need_imports.add(outer)
            else:
                out[fqn] = outer + rest
        return out


# --------------------------------------------------------------------------------------------
def short(real):
    """kotlin.text.StringsKt#take(java.lang.String, int) -> StringsKt.take(String, int)"""
    m = CLEAN_MEMBER_RE.match(real or '')
    if not m:
        return (real or '')[:100]
    cls = m.group(1).rsplit('.', 1)[-1].replace('$', '.')
    if m.group(3) is None:
        return '%s.%s' % (cls, m.group(2))
    ps = ', '.join(p.strip().rsplit('.', 1)[-1].replace('$', '.') for p in m.group(3).split(',')) if m.group(3).strip() else ''
    return '%s.%s(%s)' % (cls, m.group(2), ps)


def norm_t(t):
    return t.replace(' ', '').replace('...', '[]')


def looks_minified(name):
    return bool(re.match(r'^[a-zA-Z][0-9]?$|^[a-zA-Z][a-zA-Z0-9]?_\d$|^[a-zA-Z][0-9]$', name))


def getter_prop(n):
    """Kotlin property name of a JVM getter, when unambiguous"""
    if '-' in n or '$' in n:
        return None
    m = re.match(r'^get([A-Z])([a-z][A-Za-z0-9_]*)$', n)
    if m:
        return m.group(1).lower() + m.group(2)
    if re.match(r'^is[A-Z][a-z]', n):
        return n
    return None


KOTLIN_DEFAULT_PKGS = {'kotlin', 'kotlin.collections', 'kotlin.text', 'kotlin.ranges', 'kotlin.sequences',
                       'kotlin.io', 'kotlin.comparisons', 'kotlin.annotation', 'kotlin.jvm', 'java.lang'}


def kotlin_default_import(outer):
    return outer.rpartition('.')[0] in KOTLIN_DEFAULT_PKGS


def kotlin_class(real):
    """the name Kotlin source uses for a JVM class, or None when Kotlin can't use it"""
    m = re.match(r'^kotlin\.jvm\.functions\.Function(\d+)$', real)
    if m:
        return 'kotlin.Function' + m.group(1)
    if real == 'java.lang.Object':
        return 'kotlin.Any'
    if '.internal.' in real or real.startswith('kotlin.jvm.internal') or real.endswith('Kt') or \
            re.search(r'Kt\$', real):
        return None
    return real


def kotlin_to_jvm(real):
    m = re.match(r'^kotlin\.Function(\d+)$', real)
    if m:
        return 'kotlin.jvm.functions.Function' + m.group(1)
    if real == 'kotlin.Any':
        return 'java.lang.Object'
    return real


# --------------------------------------------------------------------------------------------
class Tool:
    def __init__(self, libmap_dir, root):
        self.lm = Libmap(libmap_dir)
        self.sigs = Sigs(SIGS_PATH)
        self.tree = TreeIndex(root)
        # real class -> keys whose class row maps to it with certainty (for already-real receivers)
        self.rev = defaultdict(list)
        for k, rows in self.lm.classes.items():
            if k in self.tree.declared or len(set(r.real for r in rows)) != 1:
                continue
            kind, real = classify_class_row(rows[0])
            if kind == 'class' and rows[0].certain():
                self.rev[real].append(k)


def find_root(path):
    """source root from the package line of the file"""
    try:
        src = open(path, encoding='utf-8', errors='replace').read()
    except OSError:
        return None
    m = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
    d = os.path.dirname(os.path.abspath(path))
    if m:
        parts = m.group(1).split('.')
        for p in reversed(parts):
            if os.path.basename(d) != p:
                return d
            d = os.path.dirname(d)
    return d


def main(argv):
    import argparse
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument('files', nargs='*')
    ap.add_argument('--dry-run', action='store_true')
    ap.add_argument('--diff', action='store_true')
    ap.add_argument('--quiet', action='store_true')
    ap.add_argument('--summary', action='store_true')
    ap.add_argument('--build-sigs', action='store_true')
    ap.add_argument('--libmap', default=DEFAULT_LIBMAP)
    ap.add_argument('--root', default=None)
    a = ap.parse_args(argv)
    if a.build_sigs:
        roots = [a.root] if a.root else [os.path.join(REPO, 'src/main/java')]
        roots += [f for f in a.files if os.path.isdir(f)]
        n, missing = build_sigs(a.libmap, roots)
        print('libmap_sigs.json: %d classes%s' % (n, ('; missing artifacts: ' + ', '.join(missing)) if missing else ''))
        return 0
    files = []
    for f in a.files:
        if os.path.isdir(f):
            for dp, _dn, fns in os.walk(f):
                files += [os.path.join(dp, x) for x in sorted(fns) if x.endswith(('.java', '.kt'))]
        else:
            files.append(f)
    if not files:
        ap.print_help()
        return 2
    root = a.root or find_root(files[0]) or os.path.join(REPO, 'src/main/java')
    tool = Tool(a.libmap, root)
    if not tool.sigs.ok:
        print('warning: %s missing: member rewrites are off; run with --build-sigs' % SIGS_PATH, file=sys.stderr)
    tot_rw, tot_rep = Counter(), Counter()
    reasons = Counter()
    nfiles = 0
    for p in files:
        try:
            src = open(p, encoding='utf-8').read()
        except (OSError, UnicodeDecodeError) as ex:
            print('%s: cannot read: %s' % (p, ex))
            continue
        ctx = Ctx(tool, p, src)
        ctx.build()
        ctx.process()
        new = ctx.finish()
        nrw = sum(v for k, v in ctx.rewrites.items() if k not in ('import', 'import-added'))
        if ctx.dropped:
            ctx.reports.append((0, '(overlap)', '%d overlapping rewrites skipped' % ctx.dropped))
        for k, v in ctx.rewrites.items():
            tot_rw[k] += v
        if new != src:
            nfiles += 1
            if a.diff:
                sys.stdout.writelines(difflib.unified_diff(src.splitlines(True), new.splitlines(True), p, p))
            if not a.dry_run:
                with open(p, 'w', encoding='utf-8') as fh:
                    fh.write(new)
        lf = ctx.line if a.dry_run or new == src else ctx.new_line
        reps = sorted(set((lf(p_), nm, w) for (p_, nm, w) in ctx.reports))
        for (ln, name, why) in reps:
            reasons[reason_class(why)] += 1
        tot_rep['reports'] += len(reps)
        if reps or nrw:
            print('== %s: %d rewritten, %d left for hand work' % (p, nrw, len(reps)))
            if not a.quiet:
                for (ln, name, why) in reps:
                    print('%s:%d: %s -- %s' % (p, ln, name, why))
    if a.summary or len(files) > 1:
        print('\n== summary: %d files, %d changed; %d references rewritten (%s); %d left for hand work' % (
            len(files), nfiles, sum(v for k, v in tot_rw.items() if k not in ('import', 'import-added')),
            ', '.join('%s %d' % kv for kv in sorted(tot_rw.items()) if kv[1]), tot_rep['reports']))
        for r, c in reasons.most_common():
            print('   %6d  %s' % (c, r))
    return 0


REASON_CATS = [
    (r'^R8 outline|outline', 'R8 outline (A0.Y_2, T1.V_2 ...): expand inline or use an own helper'),
    (r'lambda group', 'R8 lambda group: replace by the lambda it stands for'),
    (r'^mangled name|full form \S+ is mangled', "mangled Kotlin name ('-' / -impl): not callable from Java, needs a Kotlin helper or hand work"),
    (r'synthetic', 'only a synthetic $default / DefaultConstructorMarker form fits: javac cannot call it, write the full call'),
    (r'R8 changed the arity|no public constructor of|has no constructor with|R8 dropped some|NOTES shape|does not fit', 'R8 dropped / added arguments: rebuild the real call'),
    (r'reordered|reorder', 'R8 reordered arguments (row says so): restore the order by hand'),
    (r'^class row confidence', 'class row low / medium confidence: check in the jar'),
    (r'^row confidence', 'member row low / medium confidence: check in the jar'),
    (r'non-class row', 'row without a library class (unknown / app internals)'),
    (r'merged class', 'merged class: member without a row / class used as a whole'),
    (r'^no row|has no public', 'no libmap row for this member / arity'),
    (r'minified class with no libmap row|imported minified class', 'minified class without any libmap row'),
    (r'non-mechanical row|not a plain constructor|row is a constructor|row is a field|field read but', 'non-mechanical row (the real form is described, not a name)'),
    (r'not library code', "not library code: the app's own class under a fake name (see NOTES)"),
    (r'^Kotlin', 'Kotlin file: needs the Kotlin form (statics, ctors, internal/generic classes, implicit receivers)'),
    (r'not public|not accessible|private', 'real class / member not public'),
    (r'parameter types differ|supertypes disagree|overrides a member', 'override whose parameters or row do not fit (R8 narrowed types)'),
    (r'Companion holder|O.V_2', 'holder / merged type used as a variable type'),
    (r'static|statically', 'static / instance mismatch (R8 moved a receiver)'),
    (r'javac: raw Function', 'raw FunctionN beside SuspendLambda (needs type arguments)'),
    (r'end\(boolean\)', 'Composer end(boolean) with a non-literal argument'),
    (r'conflicting rows|disagree', 'conflicting rows'),
    (r'not found in the jar|not in the jar', 'real member / class not found in the jar'),
    (r'write to|assignment', 'write to a member whose real form is a method'),
]


def reason_class(why):
    for rx, cat in REASON_CATS:
        if re.search(rx, why):
            return cat
    return 'other: ' + re.sub(r'\S+\.\S+', 'X', why)[:70]


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
