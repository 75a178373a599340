// Build helper run by the pom (exec-maven-plugin) with the JDK's single-file source launcher:
//   java src/build/AndroidBuild.java key=value ...
// In order, it:
//  1. mirrors the source roots into srcMirror (symbolic links), leaving out the files and folders named in
//     the excludes list, so that kotlinc and javac compile only what is in the build;
//  2. extracts every AAR listed in aarMain / aarTest (written by dependency:build-classpath): res/,
//     AndroidManifest.xml and R.txt go to <aarDir>/<name>/, classes.jar and libs/*.jar are unpacked into
//     classesMain / classesTest;
//  3. merges the project's res dirs into mergedRes, turning data-binding layouts (<layout><data>..</data>)
//     into the plain view tree that aapt and the LayoutInflater read (root tag "layout/<name>_0", "binding_N"
//     on views with @{...} expressions, which are removed);
//  4. runs Debian's aapt: the resource apk, R.java for the app's own packages (rJava), and for every AAR
//     package an R.java holding just the symbols of its R.txt (rLibJava).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidBuild {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  /**
   * Filled once by main from the command line and read by every later step; a missing key gives
   * null, which most callers pass straight to Paths.get or split, where it throws.
   */
  static Map<String, String> opt = new LinkedHashMap<>();

  public static void main(String[] args) throws Exception {
    // Splits at the first '=', so a value may itself hold '=': "a=b=c" gives key "a" and value
    // "b=c". An argument without '=' makes indexOf return -1 and substring throw, and a repeated
    // key keeps its last value.
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    mirrorSources();
    Path aarDir = Paths.get(opt.get("aarDir"));
    List<Path> resDirs = new ArrayList<>();
    Map<String, Path> aarPackages = new LinkedHashMap<>();
    // Only the main AARs add res dirs and R packages to the aapt run; the test AARs below get
    // their classes unpacked, and their res dirs and packages go into collections that are then
    // dropped.
    extract(readList(opt.get("aarMain")), aarDir, Paths.get(opt.get("classesMain")), resDirs, aarPackages);
    extract(readList(opt.get("aarTest")), aarDir, Paths.get(opt.get("classesTest")), new ArrayList<>(), new LinkedHashMap<>());

    Path mergedRes = Paths.get(opt.get("mergedRes"));
    // Cleared first so resources deleted from the project do not linger from an earlier run; the
    // res roots are then overlaid in order, a later root overwriting a same-named file of an
    // earlier one, and roots that are not folders are skipped.
    deleteTree(mergedRes);
    for (String r : opt.get("res").split(",")) if (Files.isDirectory(Paths.get(r))) copyRes(Paths.get(r), mergedRes);

    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", opt.get("manifest")));
    for (String inc : opt.get("framework").split(",")) { cmd.add("-I"); cmd.add(inc); }
    // Used only when extra attrs are configured; the extras apk is rebuilt on each run and passed
    // as one more include.
    if (!opt.getOrDefault("frameworkExtraAttrs", "").isBlank()) { cmd.add("-I"); cmd.add(frameworkExtras().toString()); }
    // mergedRes goes first as -S, ahead of every AAR res dir, which follow in the order extract
    // collected them.
    cmd.add("-S"); cmd.add(mergedRes.toString());
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
    Path rDir = Paths.get(opt.get("apk")).getParent().resolve("r-aapt");
    deleteTree(rDir); Files.createDirectories(rDir);
    Path apk = Paths.get(opt.get("apk")); Files.createDirectories(apk.getParent()); Files.deleteIfExists(apk);
    cmd.addAll(List.of("-J", rDir.toString(), "-F", apk.toString(), "--output-text-symbols", apk.getParent().toString()));
    // The command is saved with one argument per line and shell continuation backslashes, so a
    // failed run can be repeated by hand; the exception names this file.
    Files.writeString(apk.getParent().resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    if (run(cmd) != 0) throw new RuntimeException("aapt failed; command in " + apk.getParent().resolve("aapt-command.txt"));
    // --output-text-symbols made aapt write this R.txt next to the apk, holding every symbol with
    // the id aapt gave it.
    Path rTxt = apk.getParent().resolve("R.txt");
    Map<String, Path> own = new LinkedHashMap<>();
    own.put(opt.get("appPackage"), rTxt);
    // extraPackages is required; each listed name, trimmed, gets the app's full R.txt just like
    // the app package, and a name listed twice is written once.
    for (String p : opt.get("extraPackages").split(",")) own.put(p.trim(), rTxt);
    // Both calls take their ids from the same app R.txt; they differ only in which packages and
    // symbols are written and in whether the fields are final.
    writeRs(rTxt, own, Paths.get(opt.get("rJava")), "final ");
    writeRs(rTxt, aarPackages, Paths.get(opt.get("rLibJava")), "");
  }

  /** Symbolic links to every source file of the roots, but for the excluded ones. */
  static void mirrorSources() throws IOException {
    Path mirror = Paths.get(opt.get("srcMirror"));
    // The old mirror holds links, and deleteTree does not follow them, so only the links are
    // removed and never the source files they point to.
    deleteTree(mirror);
    List<String> excludes = new ArrayList<>();
    Path base = Paths.get(opt.get("baseDir"));
    for (String line : Files.readAllLines(Paths.get(opt.get("excludes")))) {
      // Everything from '#' on is a comment and blank lines are skipped. An entry ending in '/'
      // excludes a whole folder, any other entry one exact file; both are relative to baseDir.
      line = line.replaceAll("#.*", "").trim();
      if (!line.isEmpty()) excludes.add(line);
    }
    for (String root : opt.get("sources").split(",")) {
      Path r = base.resolve(root);
      if (!Files.isDirectory(r)) continue;
      try (var walk = Files.walk(r)) {
        for (Path p : (Iterable<Path>) walk::iterator) {
          if (Files.isDirectory(p)) continue;
          String rel = base.relativize(p).toString();
          // With the entry "src/x/" every file under that folder is skipped, while "src/x" matches
          // only a file of exactly that path. rel uses the platform separator, so entries written
          // with '/' match folders only where that is the separator.
          if (excludes.stream().anyMatch(e -> rel.equals(e) || (e.endsWith("/") && rel.startsWith(e)))) continue;
          // The link path drops the root itself: root/a/B.java becomes srcMirror/a/B.java. Two
          // roots holding the same relative path therefore map to one link, and createSymbolicLink
          // throws FileAlreadyExistsException.
          Path t = mirror.resolve(r.relativize(p).toString());
          Files.createDirectories(t.getParent());
          // Absolute targets keep the links valid wherever srcMirror lies.
          Files.createSymbolicLink(t, p.toAbsolutePath());
        }
      }
    }
  }

  /**
   * R.java of each package: the symbols of its R.txt (for the app's own packages, the app's), with the ids aapt
   * gave the app. Own packages get constants; AAR classes were compiled against non-final fields.
   */
  static void writeRs(Path appRTxt, Map<String, Path> aarPackages, Path out, String modifier) throws IOException {
    // The whole output tree is cleared first, so a package no longer listed leaves no stale
    // R.java.
    deleteTree(out);
    Map<String, String> ids = new HashMap<>();
    for (String line : Files.readAllLines(appRTxt)) {
      String[] f = line.split(" ", 4);
      // Keyed by "type name" and holding the whole app line, e.g. "int id title 0x7f080010" is
      // stored under "id title"; lines with fewer than four fields are ignored.
      if (f.length == 4) ids.put(f[1] + " " + f[2], line);
    }
    for (Map.Entry<String, Path> e : aarPackages.entrySet()) {
      // A TreeMap sorts the inner classes by type name, so the generated file is the same from run
      // to run.
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String line : Files.readAllLines(e.getValue())) {
        String[] f = line.split(" ", 4);
        if (f.length < 4) continue;
        String app = ids.get(f[1] + " " + f[2]);
        // Only symbols that the app's R.txt also has are written, and value and Java type come
        // from the app's line, so the ids an AAR's R.txt carries are never used.
        if (app == null) continue;
        String[] a = app.split(" ", 4);
        // For int[] the inner text is kept with the braces stripped and the ends trimmed, then
        // wrapped again as "{ ... }"; any other type uses the fourth field as it is.
        String value = a[0].equals("int[]") ? "{ " + a[3].replaceAll("[{}]", "").trim() + " }" : a[3];
        types.computeIfAbsent(f[1], k -> new StringBuilder())
            .append("    public static ").append(modifier).append(a[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
      }
      StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, StringBuilder> t : types.entrySet())
        sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
      // Package a.b.c goes to out/a/b/c/R.java; a package with no matching symbols still gets an
      // empty R class.
      Path f = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.append("}\n").toString());
    }
  }

  /** A tiny "android" package (aapt -x) with the framework attrs newer than Debian's API 29 framework-res. */
  static Path frameworkExtras() throws Exception {
    Path dir = Paths.get(opt.get("apk")).getParent().resolve("framework-extras");
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\" />\n");
    StringBuilder sb = new StringBuilder("<resources>\n");
    for (String spec : opt.get("frameworkExtraAttrs").split(",")) {
      // A spec with fewer than three fields makes s[1] or s[2] throw
      // ArrayIndexOutOfBoundsException; each spec adds both a declaration and a public entry that
      // fixes its id.
      String[] s = spec.trim().split(":");  // name:format:id
      sb.append("  <attr name=\"").append(s[0]).append("\" format=\"").append(s[1]).append("\" />\n");
      sb.append("  <public type=\"attr\" name=\"").append(s[0]).append("\" id=\"").append(s[2]).append("\" />\n");
    }
    Files.writeString(dir.resolve("res/values/attrs.xml"), sb.append("</resources>\n").toString());
    Path apk = dir.resolve("android-extras.apk");
    // -x builds this as a package with the framework's id rather than an app id, so the public ids
    // above hold; run then filters the warnings that the two packages with that id cause.
    if (run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString())) != 0) throw new RuntimeException("aapt -x failed");
    return apk;
  }

  /**
   * True when the AAR's name (file name without .aar) starts with any listed prefix, e.g. prefix
   * "foo-" matches "foo-1.2". Such AARs still give their classes but neither res nor an R package;
   * a missing or blank option matches nothing, since blank entries are skipped.
   */
  static boolean classesOnly(String aarName) {
    for (String s : opt.getOrDefault("classesOnly", "").split(",")) if (!s.isBlank() && aarName.startsWith(s.trim())) return true;
    return false;
  }

  /** Runs aapt; drops the "entry count inconsistent" warnings that two id-0x01 packages cause. */
  static int run(List<String> cmd) throws Exception {
    // stderr is merged into stdout, and the output is read to the end before waitFor, so the child
    // never stalls on a full pipe.
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
      // Every other line is echoed; only "ResourceType W" lines holding one of the two texts are
      // hidden.
      for (String line; (line = r.readLine()) != null; )
        if (!(line.startsWith("ResourceType W") && (line.contains("entry count inconsistent") || line.contains("is beyond type entryCount"))))
          System.out.println(line);
    }
    return pr.waitFor();
  }

  static List<Path> readList(String file) throws IOException {
    List<Path> out = new ArrayList<>();
    // A missing option or file gives an empty list, so that step simply has nothing to unpack.
    // Entries are split on File.pathSeparator, and blank ones are skipped.
    if (file == null || !Files.exists(Paths.get(file))) return out;
    for (String s : Files.readString(Paths.get(file)).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s.trim()));
    return out;
  }

  /** Unpacks AARs; a stamp keeps an unchanged list from being unpacked again. */
  static void extract(List<Path> aars, Path aarDir, Path classes, List<Path> resDirs, Map<String, Path> packages) throws IOException {
    Files.createDirectories(classes);
    Path stamp = classes.resolve("META-INF/aars.extracted");
    String list = aars.toString();
    // The stamp holds the list's toString from the last run. If it equals the current list, each
    // AAR whose folder still exists is left as it is; otherwise every AAR is unpacked again.
    boolean fresh = !(Files.exists(stamp) && Files.readString(stamp).equals(list));
    for (Path aar : aars) {
      // e.g. foo-1.0.aar gives foo-1.0; two AARs with the same file name share one folder.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = aarDir.resolve(name);
      // A reused folder skips reopening the AAR, so its jars are not unpacked again either, but
      // its res, manifest and R.txt are still picked up below.
      if (fresh || !Files.isDirectory(dir)) {
        deleteTree(dir); Files.createDirectories(dir);
        try (ZipFile zf = new ZipFile(aar.toFile())) {
          for (ZipEntry e : Collections.list(zf.entries())) {
            if (e.isDirectory()) continue;
            String n = e.getName();
            // The branch order matters: jars are caught first so they never land under dir, and
            // the classesOnly test comes before the res/values rewrite so those AARs keep no
            // resources at all.
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
              try (InputStream in = zf.getInputStream(e)) { unjar(in, classes); }
            } else if (n.startsWith("res/") && classesOnly(name)) {
              continue;
            } else if (n.startsWith("res/values") && n.endsWith(".xml")) {
              // aapt (v1) does not know the <id name="x"/> shorthand that AGP writes into AARs
              Path t = dir.resolve(n); Files.createDirectories(t.getParent());
              String xml = new String(zf.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
              // e.g. <id name="foo"/> and <id name="foo"></id> both become <item type="id"
              // name="foo"/>.
              xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
              // nor a format given again to a framework attr inside a declare-styleable (constraintlayout)
              xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                  .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
              Files.writeString(t, xml);
            } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
              Path t = dir.resolve(n); Files.createDirectories(t.getParent());
              try (InputStream in = zf.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
            }
          }
        }
      }
      Path res = dir.resolve("res");
      // Reached for reused folders too, so the res dirs always follow the list's order.
      if (Files.isDirectory(res)) resDirs.add(res);
      Path mf = dir.resolve("AndroidManifest.xml"), rtxt = dir.resolve("R.txt");
      // An AAR enters packages only with both a manifest and an R.txt; a later AAR declaring the
      // same package replaces the earlier R.txt.
      if (Files.exists(mf) && Files.exists(rtxt) && !classesOnly(name)) {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(mf));
        if (m.find()) packages.put(m.group(1), rtxt);
      }
    }
    Files.createDirectories(stamp.getParent());
    // Written only after every AAR is handled, so a run that throws partway leaves the previous
    // stamp, and the next run decides freshness from that.
    Files.writeString(stamp, list);
  }

  static void unjar(InputStream in, Path dest) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      // Each jar's manifest and signature files are dropped; every other entry of every jar lands
      // in one folder, and a later jar overwrites files of the same name.
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path t = dest.resolve(n); Files.createDirectories(t.getParent());
      // Service files are merged line by line instead, in first-seen order with duplicates
      // dropped: existing [A, B] plus incoming [B, C] gives [A, B, C].
      if (n.startsWith("META-INF/services/") && Files.exists(t)) {  // merge service files
        Set<String> lines = new LinkedHashSet<>(Files.readAllLines(t));
        lines.addAll(Arrays.asList(new String(zin.readAllBytes(), StandardCharsets.UTF_8).split("\\R")));
        Files.write(t, lines);
      } else {
        // Copying from the ZipInputStream reads only the current entry, and the loop then moves on
        // to the next one.
        Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyRes(Path src, Path dst) throws Exception {
    try (var walk = Files.walk(src)) {
      for (Path p : (Iterable<Path>) walk::iterator) {
        // Each path is rebuilt relative to its own root, so all res roots overlay one dst tree.
        Path t = dst.resolve(src.relativize(p).toString());
        if (Files.isDirectory(p)) { Files.createDirectories(t); continue; }
        // Only XML in a layout* folder (layout, layout-land, ...) that contains "<layout" anywhere
        // gets parsed; stripDataBindingLayout still copies it unchanged when its root tag is
        // something else.
        if (p.getParent().getFileName().toString().startsWith("layout") && p.toString().endsWith(".xml")
            && Files.readString(p).contains("<layout")) {
          stripDataBindingLayout(p, t);
        } else {
          Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /** <layout xmlns..><data>...</data><Root ...>...</Root></layout>  ->  <Root xmlns.. android:tag="layout/name_0">... */
  static void stripDataBindingLayout(Path in, Path out) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(in.toFile());
    Element layout = doc.getDocumentElement();
    if (!layout.getTagName().equals("layout")) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); return; }
    Element root = null;
    // The first element child that is not <data> is the view tree, and only that one is taken; a
    // <layout> without such a child leaves root null, and the next steps throw.
    for (Node n = layout.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && !((Element) n).getTagName().equals("data")) { root = (Element) n; break; }
    String name = in.getFileName().toString().replaceAll("\\.xml$", "");
    NamedNodeMap la = layout.getAttributes();
    for (int i = 0; i < la.getLength(); i++) {
      Attr a = (Attr) la.item(i);
      // Namespace declarations move to the new root so prefixes such as android: stay bound once
      // <layout> is gone; the other attributes of <layout> are dropped.
      if (a.getName().startsWith("xmlns")) root.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
    }
    // An array, so every recursive call shares one numbering; it starts at 1 because suffix _0
    // belongs to the root's tag.
    int[] counter = {1};
    tagBindings(root, true, name, counter);
    // appendChild also detaches root from layout, so after this the document has one element
    // again, and <data> goes away with layout.
    doc.removeChild(layout);
    doc.appendChild(root);
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "no");
    t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
  }

  static void tagBindings(Element e, boolean isRoot, String layoutName, int[] counter) {
    boolean bound = false;
    NamedNodeMap attrs = e.getAttributes();
    // Goes backwards because the attribute map is live: removing one shifts the indices of those
    // after it.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      String v = a.getValue().trim();
      // One-way @{...} and two-way @={...} values both count, and both are removed.
      if (v.startsWith("@{") || v.startsWith("@={")) { e.removeAttributeNode(a); bound = true; }
    }
    // As the data-binding compiler does: an <include> passing variables is not tagged itself (the inflater
    // drops its tag); its parent is, so that the binding finds the included layout under it.
    boolean include = e.getTagName().equals("include");
    // Skipped for an <include> itself. Any other element with a child <include> that carries an
    // expression counts as bound even with no expression of its own.
    for (Node n = e.getFirstChild(); n != null && !include; n = n.getNextSibling())
      if (n instanceof Element && ((Element) n).getTagName().equals("include") && hasExpression((Element) n)) bound = true;
    // The root of activity_jubao.xml always gets layout/activity_jubao_0, expressions or not;
    // other bound elements get binding_1, binding_2, ... in pre-order, a parent before its
    // children.
    if (isRoot) e.setAttributeNS(ANDROID_NS, "android:tag", "layout/" + layoutName + "_0");
    else if (bound && !include) e.setAttributeNS(ANDROID_NS, "android:tag", "binding_" + counter[0]++);
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element) tagBindings((Element) n, false, layoutName, counter);
  }

  /**
   * Reads the attributes without changing them; the parent checks a child <include> before the
   * recursion strips that child's expressions, so they are still there.
   */
  static boolean hasExpression(Element e) {
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      String v = attrs.item(i).getNodeValue().trim();
      if (v.startsWith("@{") || v.startsWith("@={")) return true;
    }
    return false;
  }

  static void deleteTree(Path p) throws IOException {
    // NOFOLLOW_LINKS makes a broken symbolic link at p count as existing, so it is removed as
    // well.
    if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
    try (var walk = Files.walk(p)) {
      // Reverse order puts every path after its children, so each folder is empty when it is
      // deleted; the walk does not follow links, so links are deleted rather than their targets.
      for (Path x : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
    }
  }
}
