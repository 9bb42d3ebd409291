#!/usr/bin/env bash
# Called by exec-maven-plugin (generate-sources). Needs: apt-get install -y aapt android-framework-res
set -euo pipefail
B=$1; T=$B/target; A=$T/aars
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/android
# 1. unzip each AAR; classes: main scope -> target/classes, test scope -> target/test-classes
for f in $A/main/*.aar $A/test/*.aar; do
  d=${f%.aar}; rm -rf $d; unzip -qo $f -d $d
  case $f in $A/main/*) out=$T/classes ;; *) out=$T/test-classes ;; esac
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f "$j" ] || unzip -qqo "$j" -d $out; done  # keep META-INF/*.kotlin_module
done
# 2. library res, rewritten for aapt 1, and the packages whose R class the libraries use
S=(); P=()
for d in $A/main/*/; do d=${d%/}
  case $(basename $d) in com.android.support.*) continue ;; esac   # old support lib: classes only
  if [ -d $d/res ]; then
    r=$T/android/res/$(basename $d); rm -rf $r; mkdir -p $(dirname $r); cp -r $d/res $r
    rm -rf $r/*-v3[0-9] $r/*-v3[0-9]-*   # API 30+ folders name framework res that API 29's framework-res lacks
    # aapt 1 fixes: drop android:lStar (API 31); <id name> -> <item type="id">; no format= on android: attrs
    find $r -name '*.xml' -exec sed -i -e '/android:lStar/d' -e 's/<id name=/<item type="id" name=/' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' \
      -e 's/<dimen name="\([^"]*\)">\([0-9.]*%\)<\/dimen>/<item name="\1" type="dimen" format="fraction">\2<\/item>/' {} +
    find $r -path '*/layout*' -name '*.xml' -exec sed -i 's/="@id\//="@+id\//g' {} +   # forward @id refs
    # AAPT2-only <macro> (material 1.7+): inline every @macro/x, drop the definitions
    m=$(grep -rl -e '<macro ' -e '@macro/' $r || true)
    [ -z "$m" ] || perl -0777 -i -pe 'BEGIN{local $/; open F,"<",shift; %m=(<F>=~/<macro name="(\w+)">([^<]*)<\/macro>/g)}
      s/\s*<macro name="\w+">[^<]*<\/macro>//g; s/\@macro\/(\w+)/$m{$1}/g' $r/values/values.xml $m
    S+=(-S $r)
  fi
  # PhotoEditor's R class ships with the app (fixed ids pinned in res/values/public.xml): no R from aapt
  if [ -s $d/R.txt ]; then P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | grep -vx ja.burhanrashid52.photoeditor || true)); fi
done
# 3. one aapt run: R.java for the app and every library package, and the binary resource APK for Robolectric
aapt package -f -m --auto-add-overlay -M $B/src/main/AndroidManifest.xml -S $B/src/main/res "${S[@]}" \
  -I $FW -J $T/generated-sources/r --extra-packages $(IFS=:; echo "${P[*]}:com.answer.sdk") -F $T/android/resources.ap_
# androidx.core 1.7+ code reads R.styleable.ColorStateListItem_android_lStar (attr dropped above): alias it to app:lStar
find $T/generated-sources/r -name R.java -exec sed -i \
  's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
