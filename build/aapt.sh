#!/bin/bash
# Makes R (for the app and for each library package whose R is used) and the resource APK that
# Robolectric reads, with Debian's aapt, from src/main/res and the res/ of each unpacked AAR.
set -e
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-res $T/generated-sources/r.new && mkdir -p $T/aar-res $T/generated-sources/r.new
LIBRES=() PKGS=(com.amap.api.navi com.jxccp.ui com.galnotra.widget org.jaaksi.pickerview com.citicbank.cbframework com.fenvedor.lib.update)
for d in $T/aar/*/; do
  n=$(basename "$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" $T/aar-res/$n
  LIBRES+=(-S $T/aar-res/$n)
done
# aapt1 can't read three things that newer library res use: id items written as <id/>, a format on
# an android: attribute, and @id references before the id is declared.
find $T/aar-res -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' {} +
find $T/aar-res -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -v '^com.fenvedor.hzd$' | sort -u | paste -sd: -)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets --ignore-assets '!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:*.docx')
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r.new -M src/main/AndroidManifest.xml \
  -S src/main/res "${LIBRES[@]}" "${ASSETS[@]}" -I $FW --extra-packages "$EXTRA" -F $T/resources.ap_
# aapt1 refuses non-ASCII asset names: the JDK's jar tool adds the .docx assets to the APK
ls src/main/assets/*.docx >/dev/null 2>&1 && (cd src/main && jar ufM ../../$T/resources.ap_ assets/*.docx)
sed 's/\bclass R\b/class R2/' $T/generated-sources/r.new/com/fenvedor/hzd/R.java > $T/generated-sources/r.new/com/fenvedor/hzd/R2.java
rm -rf $T/generated-sources/r && mv $T/generated-sources/r.new $T/generated-sources/r
