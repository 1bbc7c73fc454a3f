#!/usr/bin/env python3
"""Builds the SQLite assets in src/main/assets/ from the SQL sources in data/.

    python3 data/build_db.py          (run from anywhere; needs only python3's sqlite3)

Writes three files:
  regions_db   data/codes_db.sql as is: UTF-8 TEXT, all 18 codes_<suffix> tables with the
               columns the current code reads with getString (RegionActivity,
               RegionActivityViewModel, the norravan quiz).
  codes_db     the legacy file for com.zalvadex.DataBaseHelper (and pr/): the tables that
               DataBaseClass.getCurrentTable can name, columns _id, code, region, search, all
               read there with getBlob(): region and search as cp1251 BLOBs (decoded with
               "cp1251"), code as an ASCII BLOB. codes_by_civil.code is an INTEGER instead,
               because that table is read with getInt(1) (RegionCivilBy). BLOBs, not TEXT:
               on Android getBlob() of a TEXT value returns its bytes plus a trailing NUL.
  eu_codes_db  data/eu_codes_db.sql as is: code and name as UTF-8 BLOBs, read with getBlob()
               by com.calsavo.DataBaseClass.

PRAGMA user_version is left at 0 in all three files: the helpers never check it, and
SQLiteOpenHelper then only runs its (empty) onCreate and stamps its own version, whichever
helper version (pr 10, zalvadex 12, calsavo 1) opens the copy. A value above a helper's
version would make SQLiteOpenHelper refuse the file (onDowngrade).
"""
import os
import sqlite3
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
ASSETS = os.path.join(ROOT, "src", "main", "assets")

# Suffixes com/zalvadex/DataBaseClass.getCurrentTable (and pr/DataBaseClass) can return,
# plus ua_civil_old so that the UA_CIVIL_OLD mapping works once it points there.
LEGACY_SUFFIXES = [
    "rus_civil", "rus_military", "rus_diplomatic", "rus_police",
    "ua_civil", "ua_civil_old", "ua_police", "ua_diplomatic",
    "kz_civil", "kz_civil_new", "by_civil", "by_diplomatic",
]

# Values of the table_name_* string resources: table_name_<x> = "<x>".
NEW_SUFFIXES = [
    "am", "az", "by_civil", "by_diplomatic", "kg_civil", "kg_civil_new",
    "kz_civil", "kz_civil_new", "rus_civil", "rus_diplomatic", "rus_military",
    "rus_police", "ua_civil", "ua_civil_old", "ua_diplomatic", "ua_police",
    "uz_civil", "uz_civil_new",
]

EU_TABLES = [
    "codes_a", "codes_bg", "codes_cz", "codes_d2", "codes_f", "codes_gb",
    "codes_i", "codes_pl", "codes_ro", "codes_sk", "codes_slo",
]


def fail(msg):
    sys.exit("build_db: " + msg)


def fresh(path):
    for p in (path, path + "-journal", path + "-wal", path + "-shm"):
        if os.path.exists(p):
            os.remove(p)
    return sqlite3.connect(path)


def finish(con):
    con.commit()
    con.execute("VACUUM")
    con.close()


def build_from_sql(sql_name, out_name):
    path = os.path.join(ASSETS, out_name)
    con = fresh(path)
    with open(os.path.join(HERE, sql_name), encoding="utf-8") as f:
        con.executescript(f.read())
    finish(con)
    return sqlite3.connect(path)


def check_regions(con):
    tables = {r[0] for r in con.execute("SELECT name FROM sqlite_master WHERE type='table'")}
    for s in NEW_SUFFIXES:
        t = "codes_" + s
        if t not in tables:
            fail("regions_db lacks " + t)
        n = con.execute("SELECT count(*) FROM %s" % t).fetchone()[0]
        if n < 2:
            fail(t + " needs at least two rows")
        for code, region, options in con.execute("SELECT code, region, options FROM %s" % t):
            if not code.isascii() or code != code.strip():
                fail("%s: code %r must be plain ASCII (typed on the keypad, matched with LIKE)" % (t, code))
            region.encode("cp1251")  # must survive the legacy encoding
            if options is not None and not options.strip():
                fail("%s: options must be NULL or non-empty (non-NULL shows the options icon)" % t)
    for (code,) in con.execute("SELECT code FROM codes_by_civil"):
        if not (code.isdigit() and 0 <= int(code) <= 7):
            fail("codes_by_civil.code %r must be 0..7 (index into num_by0..7)" % code)
    # The quiz takes ten rows per round: level LIKE '%<round>%' must match at least ten.
    for d in range(10):
        n = con.execute("SELECT count(*) FROM codes_rus_civil WHERE level LIKE ?",
                        ("%%%d%%" % d,)).fetchone()[0]
        if n < 10:
            fail("quiz round %d matches only %d rows of codes_rus_civil (needs 10)" % (d, n))
    for code, fake, fake_code in con.execute("SELECT code, fake, fake_code FROM codes_rus_civil"):
        if len(fake.split(";")) != 3 or len(fake_code.split(";")) != 3:
            fail("codes_rus_civil %s: fake and fake_code need exactly three ';'-separated items" % code)


def build_legacy(src):
    con = fresh(os.path.join(ASSETS, "codes_db"))
    con.execute("CREATE TABLE android_metadata (locale TEXT)")
    con.execute("INSERT INTO android_metadata VALUES ('ru_RU')")
    for s in LEGACY_SUFFIXES:
        t = "codes_" + s
        as_int = s == "by_civil"
        con.execute("CREATE TABLE %s (_id INTEGER PRIMARY KEY, code %s NOT NULL, "
                    "region BLOB NOT NULL, search BLOB NOT NULL)" % (t, "INTEGER" if as_int else "BLOB"))
        rows = src.execute("SELECT _id, code, region, search FROM %s ORDER BY _id" % t).fetchall()
        con.executemany("INSERT INTO %s VALUES (?, ?, ?, ?)" % t,
                        [(i, int(c) if as_int else c.encode("ascii"),
                          r.encode("cp1251"), q.encode("cp1251")) for i, c, r, q in rows])
    finish(con)


def check_eu(con):
    for t in EU_TABLES:
        cols = [r[1] for r in con.execute("PRAGMA table_info(%s)" % t)]
        if cols != ["_id", "code", "name"]:
            fail("eu_codes_db %s has columns %s" % (t, cols))
        if con.execute("SELECT count(*) FROM %s" % t).fetchone()[0] < 2:
            fail(t + " needs at least two rows")
        bad = con.execute("SELECT count(*) FROM %s WHERE typeof(code) != 'blob' OR typeof(name) != 'blob'"
                          % t).fetchone()[0]
        if bad:
            fail("eu_codes_db %s: code and name must be BLOBs (read with getBlob)" % t)


def main():
    os.makedirs(ASSETS, exist_ok=True)
    regions = build_from_sql("codes_db.sql", "regions_db")
    check_regions(regions)
    build_legacy(regions)
    regions.close()
    eu = build_from_sql("eu_codes_db.sql", "eu_codes_db")
    check_eu(eu)
    eu.close()
    for name in ("codes_db", "regions_db", "eu_codes_db"):
        print("wrote src/main/assets/%s (%d bytes)" % (name, os.path.getsize(os.path.join(ASSETS, name))))


if __name__ == "__main__":
    main()
