#!/usr/bin/env bash
# Android resource step for a plain-Maven build (no Gradle/AGP, no Android SDK).
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin wrote
#   target/aar/main.classpath  (AARs in compile+runtime scope, ':'-separated, classpath order)
#   target/aar/test.classpath  (all AARs incl. test scope)
# It
#   1. unzips each AAR into target/aar/<group.artifact.version>/ and its classes.jar (+ libs/*.jar)
#      into target/classes (test-only AARs: target/test-classes), so javac/kotlinc/surefire see them;
#   2. aapt2-compiles each main AAR's res/ and src/main/res;
#   3. writes --stable-ids from the committed R.java files (their ids must be the table's ids);
#   4. links everything into target/app.ap_ and generates R.java for every AAR package and every
#      source package that uses R without a committed R.java (not for packages that have one);
#   5. writes target/classes/com/android/tools/test_config.properties for Robolectric.
# Usage: aapt.sh <basedir> <build-dir> <local-repo> [aapt2] [framework-res.apk]
set -euo pipefail

BASE=$(cd "$1" && pwd)
T=$2
REPO=$3
AAPT2=${4:-aapt2}
FW=${5:-/usr/share/android-framework-res/framework-res.apk}

MAIN=$BASE/src/main
MANIFEST=$MAIN/AndroidManifest.xml
RES=$MAIN/res
ASSETS=$MAIN/assets
AARDIR=$T/aar
WORK=$T/aapt
GEN=$T/generated-sources/r
CLASSES=$T/classes
TEST_CLASSES=$T/test-classes
APK=$T/app.ap_

mkdir -p "$AARDIR" "$WORK/compiled" "$CLASSES" "$TEST_CLASSES"

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
# ~/.m2/repository/androidx/core/core/1.5.0/core-1.5.0.aar -> androidx.core.core.1.5.0
aar_name() { local p=${1#"$REPO"/}; p=${p%/*}; echo "${p//\//.}"; }
split_list() { [ -f "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }

APP_PKG=$(manifest_package "$MANIFEST")
[ -n "$APP_PKG" ] || { echo "aapt.sh: no package= in $MANIFEST" >&2; exit 1; }

mapfile -t MAIN_AARS < <(split_list "$AARDIR/main.classpath")
mapfile -t ALL_AARS < <(split_list "$AARDIR/test.classpath")

# ---- 1. unpack AARs, expose their classes -------------------------------------------------
is_main() { local x; for x in "${MAIN_AARS[@]}"; do [ "$x" = "$1" ] && return 0; done; return 1; }
unpack() { # aar dir classes-dir
  local aar=$1 dir=$2 out=$3
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; touch "$dir/.unpacked"
  fi
  if [ ! -f "$out/.aar-classes/${dir##*/}" ] || [ "$dir/.unpacked" -nt "$out/.aar-classes/${dir##*/}" ]; then
    local j
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
    rm -f "$out/META-INF/MANIFEST.MF" "$out/module-info.class"
    mkdir -p "$out/.aar-classes"; touch "$out/.aar-classes/${dir##*/}"
  fi
}
EXTRA_PKGS=()
LIB_RES=()
for aar in "${ALL_AARS[@]}"; do
  name=$(aar_name "$aar"); dir=$AARDIR/$name
  if is_main "$aar"; then
    unpack "$aar" "$dir" "$CLASSES"
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    [ -n "$pkg" ] && EXTRA_PKGS+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then LIB_RES+=("$name"); fi
  else
    unpack "$aar" "$dir" "$TEST_CLASSES"   # test-only AAR (androidx.test:monitor ...): classes only
  fi
done

# ---- 2. aapt2 compile ------------------------------------------------------------------------
compile() { # res-dir out.zip
  if [ ! -f "$2" ] || [ -n "$(find "$1" -newer "$2" -print -quit)" ]; then
    "$AAPT2" compile --dir "$1" -o "$2"
  fi
}
OVERLAYS=()
# -R overlays: the last one wins. Maven lists direct dependencies first, so go backwards
# (transitive libraries first, direct ones later), then the app's own res last.
for (( i=${#LIB_RES[@]}-1; i>=0; i-- )); do
  name=${LIB_RES[i]}
  compile "$AARDIR/$name/res" "$WORK/compiled/$name.zip"
  OVERLAYS+=(-R "$WORK/compiled/$name.zip")
done
if [ -d "$RES" ]; then
  compile "$RES" "$WORK/compiled/app.zip"
  OVERLAYS+=(-R "$WORK/compiled/app.zip")
fi

# ---- 3. stable ids from committed R.java ------------------------------------------------------
mapfile -t COMMITTED_R < <(find "$MAIN/java" "$MAIN/kotlin" -name R.java 2>/dev/null | sort)
COMMITTED_PKGS=()
: > "$WORK/stable-ids.raw"
for r in "${COMMITTED_R[@]}"; do
  COMMITTED_PKGS+=("$(sed -n 's/^[[:space:]]*package[[:space:]]\{1,\}\([A-Za-z0-9_.]*\).*/\1/p' "$r" | head -n1)")
  # "public static final class layout {" ... "public static int name = 2131492905;"
  awk -v pkg="$APP_PKG" '
    function num(v,   i, n, c) {       # decimal or 0x hex (mawk has no strtonum)
      if (v !~ /^0[xX]/) return v + 0
      n = 0; v = tolower(substr(v, 3))
      for (i = 1; i <= length(v); i++) { c = index("0123456789abcdef", substr(v, i, 1)) - 1; n = n * 16 + c }
      return n
    }
    /static[[:space:]]+final[[:space:]]+class[[:space:]]+[A-Za-z_]+/ {
      for (i = 1; i <= NF; i++) if ($i == "class") { type = $(i + 1); sub(/\{.*/, "", type) } }
    /static[[:space:]]+(final[[:space:]]+)?int[[:space:]]+[A-Za-z0-9_]+[[:space:]]*=[[:space:]]*(0x[0-9a-fA-F]+|[0-9]+)[[:space:]]*;/ {
      if (type == "styleable") next
      line = $0; sub(/.*[[:space:]]int[[:space:]]+/, "", line); split(line, kv, /[[:space:]]*=[[:space:]]*/)
      val = kv[2]; sub(/[[:space:]]*;.*/, "", val)
      printf "%s:%s/%s = 0x%08x\n", pkg, type, kv[1], num(val)
    }' "$r" >> "$WORK/stable-ids.raw"
done
sort -u "$WORK/stable-ids.raw" | grep ' = 0x7f' > "$WORK/stable-ids.txt" || true
# aapt2 2.19 rejects one id for two names, but silently writes a corrupt table when two types
# are pinned to the same type byte, so check both (and one name with two ids) here.
awk '{ split($1, a, "[:/]"); t = a[2]; b = substr($3, 5, 2)
       if ($1 in id && id[$1] != $3) { print "aapt.sh: committed R files disagree on " $1 > "/dev/stderr"; bad = 1 }
       if ($3 in name && name[$3] != $1) { print "aapt.sh: " $3 " is both " name[$3] " and " $1 > "/dev/stderr"; bad = 1 }
       if (t in tb && tb[t] != b) { print "aapt.sh: type " t " has type ids " tb[t] " and " b > "/dev/stderr"; bad = 1 }
       if (b in bt && bt[b] != t) { print "aapt.sh: type id " b " is used by " bt[b] " and " t > "/dev/stderr"; bad = 1 }
       id[$1] = $3; name[$3] = $1; tb[t] = b; bt[b] = t }
     END { exit bad }' "$WORK/stable-ids.txt"

# Source packages that use bare R.x without a committed R.java, plus "import a.b.R" targets.
mapfile -t SRC_R_PKGS < <(
  find "$MAIN/java" "$MAIN/kotlin" \( -name '*.java' -o -name '*.kt' \) 2>/dev/null | while read -r f; do
    sed -n 's/^[[:space:]]*import[[:space:]]\{1,\}\([A-Za-z0-9_.]*\)\.R;\{0,1\}[[:space:]]*$/\1/p' "$f"
    if grep -qE '(^|[^A-Za-z0-9_.])R\.[a-z]+\.' "$f" && ! grep -qE '^[[:space:]]*import[[:space:]]+[A-Za-z0-9_.]+\.R;?[[:space:]]*$' "$f"; then
      sed -n 's/^[[:space:]]*package[[:space:]]\{1,\}\([A-Za-z0-9_.]*\).*/\1/p' "$f" | head -n1
    fi
  done | sort -u)
[ -f "$BASE/build/extra-r-packages.txt" ] && mapfile -t -O "${#SRC_R_PKGS[@]}" SRC_R_PKGS < <(grep -v '^#' "$BASE/build/extra-r-packages.txt" | sed '/^$/d')

# ---- 4. link ----------------------------------------------------------------------------------
# (never "android": a generated android.R would shadow the framework's; never a package that
# has a committed R.java, nor the manifest package, which --java always writes)
mapfile -t R_PKGS < <(printf '%s\n' "${EXTRA_PKGS[@]}" "${SRC_R_PKGS[@]}" | sed '/^$/d' | sort -u |
  grep -vxF -f <(printf '%s\n' android "$APP_PKG" "${COMMITTED_PKGS[@]}") || true)
rm -rf "$GEN"; mkdir -p "$GEN"
LINK=("$AAPT2" link -o "$APK" --manifest "$MANIFEST" -I "$FW" --auto-add-overlay "${OVERLAYS[@]}"
      --java "$GEN" --non-final-ids --stable-ids "$WORK/stable-ids.txt"
      --output-text-symbols "$WORK/R.txt")
[ ${#R_PKGS[@]} -gt 0 ] && LINK+=(--extra-packages "$(IFS=:; echo "${R_PKGS[*]}")")
[ -d "$ASSETS" ] && LINK+=(-A "$ASSETS")
"${LINK[@]}"

# Packages that keep their committed R.java must not get a generated one (duplicate class);
# only the manifest package's R can be among them here.
for p in "${COMMITTED_PKGS[@]}"; do rm -f "$GEN/${p//.//}/R.java"; done
find "$GEN" -type d -empty -delete

# Check the table against the committed ids (R.txt lines: "int layout item_table_size 0x7f0c006e").
# A committed id whose resource does not exist is only reserved by aapt2 (no resource, no error,
# still echoed by --emit-ids): report it; an id that landed elsewhere is fatal.
awk -v pkg="$APP_PKG" '
  NR == FNR { if ($1 == "int") got[pkg ":" $2 "/" $3] = sprintf("0x%s", substr($4, 3)); next }
  { if (!($1 in got)) { missing++; if (missing <= 10) list = list " " $1 }
    else if (got[$1] != $3) { print "aapt.sh: " $1 " is " got[$1] " in the table but " $3 " in R.java" > "/dev/stderr"; bad = 1 } }
  END { if (missing) printf "aapt.sh: WARNING %d committed R id(s) have no resource (reserved only):%s%s\n", missing, list, (missing > 10 ? " ..." : "") > "/dev/stderr"
        exit bad }' "$WORK/R.txt" "$WORK/stable-ids.txt"

# ---- 5. Robolectric: binary resources from the linked apk -------------------------------------
mkdir -p "$CLASSES/com/android/tools"
cat > "$CLASSES/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$APK
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_custom_package=$APP_PKG
EOF
echo "aapt.sh: linked ${#LIB_RES[@]} AAR res dirs + app res into $APK; R for ${#R_PKGS[@]} extra package(s)"
