-- Source of src/main/assets/regions_db (this file as is: UTF-8 TEXT, read with getString) and of
-- src/main/assets/codes_db (legacy copy made by data/build_db.py: columns _id, code, region, search
-- only, code as an ASCII BLOB (INTEGER in codes_by_civil), region and search as cp1251 BLOBs).
-- Rebuild both with:  python3 data/build_db.py
--
-- One row per plate code. Table name = 'codes_' + value of the string resource table_name_<x>
-- (the value is <x> itself, e.g. table_name_rus_civil = rus_civil).
--   code     plate code as typed on the keypad: ASCII digits or Latin capitals (UA 'AA', KZ 'A')
--   region   display name (Russian)
--   search   lower-cased region name (+ common abbreviations); equal for all rows of one region,
--            so ORDER BY search groups a region's codes together (pr/DataBaseClass.getDataArr)
--   location geo: URI for the plate/location icon, '' when none
--   wiki     article URL, '' when none
--   options  NULL normally; ';'-separated notes shown in the options dialog (NULL = no icon)
-- codes_rus_civil also has the quiz columns (norravan/quiz/QuizActivityRegular.kt:338-360):
--   level     rounds (digits 0-9) the row belongs to; matched with level LIKE '%<round>%'
--   fake      three wrong region names, ';'-separated
--   fake_code three wrong codes, ';'-separated

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('ru_RU');

-- Russia, civil plates. Read by: com/zalvadex/DataBaseClass (suffix rus_civil, also the default),
-- RegionActivity/RegionActivityViewModel (table_name_rus_civil), norravan quiz (hard-coded codes_rus_civil).
CREATE TABLE codes_rus_civil (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT, level TEXT NOT NULL, fake TEXT NOT NULL, fake_code TEXT NOT NULL);
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('77', 'Москва', 'москва мск', 'geo:0,0?q=Москва', 'https://ru.wikipedia.org/wiki/Москва', NULL, '0,1,2,3,4,5', 'Московская область;Тверская область;Калужская область', '50;69;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('97', 'Москва', 'москва мск', 'geo:0,0?q=Москва', 'https://ru.wikipedia.org/wiki/Москва', NULL, '0,1,2,3,4,5', 'Московская область;Тверская область;Калужская область', '50;69;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('99', 'Москва', 'москва мск', 'geo:0,0?q=Москва', 'https://ru.wikipedia.org/wiki/Москва', NULL, '0,1,2,3,4,5', 'Московская область;Тверская область;Калужская область', '50;69;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('177', 'Москва', 'москва мск', 'geo:0,0?q=Москва', 'https://ru.wikipedia.org/wiki/Москва', NULL, '0,1,2,3,4,5', 'Московская область;Тверская область;Калужская область', '50;69;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('197', 'Москва', 'москва мск', 'geo:0,0?q=Москва', 'https://ru.wikipedia.org/wiki/Москва', NULL, '0,1,2,3,4,5', 'Московская область;Тверская область;Калужская область', '50;69;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('199', 'Москва', 'москва мск', 'geo:0,0?q=Москва', 'https://ru.wikipedia.org/wiki/Москва', NULL, '0,1,2,3,4,5', 'Московская область;Тверская область;Калужская область', '50;69;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('777', 'Москва', 'москва мск', 'geo:0,0?q=Москва', 'https://ru.wikipedia.org/wiki/Москва', NULL, '0,1,2,3,4,5', 'Московская область;Тверская область;Калужская область', '50;69;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('797', 'Москва', 'москва мск', 'geo:0,0?q=Москва', 'https://ru.wikipedia.org/wiki/Москва', NULL, '0,1,2,3,4,5', 'Московская область;Тверская область;Калужская область', '50;69;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('799', 'Москва', 'москва мск', 'geo:0,0?q=Москва', 'https://ru.wikipedia.org/wiki/Москва', NULL, '0,1,2,3,4,5', 'Московская область;Тверская область;Калужская область', '50;69;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('78', 'Санкт-Петербург', 'санкт-петербург спб питер', 'geo:0,0?q=Санкт-Петербург', 'https://ru.wikipedia.org/wiki/Санкт-Петербург', NULL, '0,1,2,3,4,5', 'Ленинградская область;Москва;Тверская область', '47;77;69');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('98', 'Санкт-Петербург', 'санкт-петербург спб питер', 'geo:0,0?q=Санкт-Петербург', 'https://ru.wikipedia.org/wiki/Санкт-Петербург', NULL, '0,1,2,3,4,5', 'Ленинградская область;Москва;Тверская область', '47;77;69');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('178', 'Санкт-Петербург', 'санкт-петербург спб питер', 'geo:0,0?q=Санкт-Петербург', 'https://ru.wikipedia.org/wiki/Санкт-Петербург', NULL, '0,1,2,3,4,5', 'Ленинградская область;Москва;Тверская область', '47;77;69');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('198', 'Санкт-Петербург', 'санкт-петербург спб питер', 'geo:0,0?q=Санкт-Петербург', 'https://ru.wikipedia.org/wiki/Санкт-Петербург', NULL, '0,1,2,3,4,5', 'Ленинградская область;Москва;Тверская область', '47;77;69');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('50', 'Московская область', 'московская область', 'geo:0,0?q=Московская область', 'https://ru.wikipedia.org/wiki/Московская_область', NULL, '0,1,2,3,4,5', 'Москва;Тульская область;Калужская область', '77;71;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('90', 'Московская область', 'московская область', 'geo:0,0?q=Московская область', 'https://ru.wikipedia.org/wiki/Московская_область', NULL, '0,1,2,3,4,5', 'Москва;Тульская область;Калужская область', '77;71;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('150', 'Московская область', 'московская область', 'geo:0,0?q=Московская область', 'https://ru.wikipedia.org/wiki/Московская_область', NULL, '0,1,2,3,4,5', 'Москва;Тульская область;Калужская область', '77;71;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('190', 'Московская область', 'московская область', 'geo:0,0?q=Московская область', 'https://ru.wikipedia.org/wiki/Московская_область', NULL, '0,1,2,3,4,5', 'Москва;Тульская область;Калужская область', '77;71;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('750', 'Московская область', 'московская область', 'geo:0,0?q=Московская область', 'https://ru.wikipedia.org/wiki/Московская_область', NULL, '0,1,2,3,4,5', 'Москва;Тульская область;Калужская область', '77;71;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('66', 'Свердловская область', 'свердловская область', 'geo:0,0?q=Свердловская область', 'https://ru.wikipedia.org/wiki/Свердловская_область', NULL, '0,1,2,3,4,5,6,7,8,9', 'Пермский край;Ханты-Мансийский автономный округ — Югра;Республика Татарстан', '59;86;16');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('96', 'Свердловская область', 'свердловская область', 'geo:0,0?q=Свердловская область', 'https://ru.wikipedia.org/wiki/Свердловская_область', NULL, '0,1,2,3,4,5,6,7,8,9', 'Пермский край;Ханты-Мансийский автономный округ — Югра;Республика Татарстан', '59;86;16');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('196', 'Свердловская область', 'свердловская область', 'geo:0,0?q=Свердловская область', 'https://ru.wikipedia.org/wiki/Свердловская_область', NULL, '0,1,2,3,4,5,6,7,8,9', 'Пермский край;Ханты-Мансийский автономный округ — Югра;Республика Татарстан', '59;86;16');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('16', 'Республика Татарстан', 'республика татарстан', 'geo:0,0?q=Республика Татарстан', 'https://ru.wikipedia.org/wiki/Республика_Татарстан', NULL, '0,1,2,3,4,5,6,7,8,9', 'Нижегородская область;Республика Адыгея;Пермский край', '52;01;59');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('116', 'Республика Татарстан', 'республика татарстан', 'geo:0,0?q=Республика Татарстан', 'https://ru.wikipedia.org/wiki/Республика_Татарстан', NULL, '0,1,2,3,4,5,6,7,8,9', 'Нижегородская область;Республика Адыгея;Пермский край', '52;01;59');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('716', 'Республика Татарстан', 'республика татарстан', 'geo:0,0?q=Республика Татарстан', 'https://ru.wikipedia.org/wiki/Республика_Татарстан', NULL, '0,1,2,3,4,5,6,7,8,9', 'Нижегородская область;Республика Адыгея;Пермский край', '52;01;59');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('23', 'Краснодарский край', 'краснодарский край', 'geo:0,0?q=Краснодарский край', 'https://ru.wikipedia.org/wiki/Краснодарский_край', NULL, '0,1,2,3,4,5,6,7,8,9', 'Республика Адыгея;Свердловская область;Новосибирская область', '01;66;54');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('93', 'Краснодарский край', 'краснодарский край', 'geo:0,0?q=Краснодарский край', 'https://ru.wikipedia.org/wiki/Краснодарский_край', NULL, '0,1,2,3,4,5,6,7,8,9', 'Республика Адыгея;Свердловская область;Новосибирская область', '01;66;54');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('123', 'Краснодарский край', 'краснодарский край', 'geo:0,0?q=Краснодарский край', 'https://ru.wikipedia.org/wiki/Краснодарский_край', NULL, '0,1,2,3,4,5,6,7,8,9', 'Республика Адыгея;Свердловская область;Новосибирская область', '01;66;54');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('47', 'Ленинградская область', 'ленинградская область', 'geo:0,0?q=Ленинградская область', 'https://ru.wikipedia.org/wiki/Ленинградская_область', NULL, '0,1,2,3,4,5,6,7,8,9', 'Санкт-Петербург;Тверская область;Московская область', '78;69;50');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('54', 'Новосибирская область', 'новосибирская область', 'geo:0,0?q=Новосибирская область', 'https://ru.wikipedia.org/wiki/Новосибирская_область', NULL, '0,1,2,3,4,5,6,7,8,9', 'Свердловская область;Ханты-Мансийский автономный округ — Югра;Краснодарский край', '66;86;23');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('59', 'Пермский край', 'пермский край', 'geo:0,0?q=Пермский край', 'https://ru.wikipedia.org/wiki/Пермский_край', NULL, '4,5,6,7,8,9', 'Свердловская область;Республика Татарстан;Нижегородская область', '66;16;52');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('81', 'Пермский край', 'пермский край', 'geo:0,0?q=Пермский край', 'https://ru.wikipedia.org/wiki/Пермский_край', '81 — код бывшего Коми-Пермяцкого автономного округа;с 2005 года округ входит в Пермский край', '4,5,6,7,8,9', 'Свердловская область;Республика Татарстан;Нижегородская область', '66;16;52');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('159', 'Пермский край', 'пермский край', 'geo:0,0?q=Пермский край', 'https://ru.wikipedia.org/wiki/Пермский_край', NULL, '4,5,6,7,8,9', 'Свердловская область;Республика Татарстан;Нижегородская область', '66;16;52');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('69', 'Тверская область', 'тверская область', 'geo:0,0?q=Тверская область', 'https://ru.wikipedia.org/wiki/Тверская_область', NULL, '4,5,6,7,8,9', 'Московская область;Ленинградская область;Калужская область', '50;47;40');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('71', 'Тульская область', 'тульская область', 'geo:0,0?q=Тульская область', 'https://ru.wikipedia.org/wiki/Тульская_область', NULL, '4,5,6,7,8,9', 'Калужская область;Московская область;Тверская область', '40;50;69');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('40', 'Калужская область', 'калужская область', 'geo:0,0?q=Калужская область', 'https://ru.wikipedia.org/wiki/Калужская_область', NULL, '4,5,6,7,8,9', 'Тульская область;Тверская область;Московская область', '71;69;50');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('86', 'Ханты-Мансийский автономный округ — Югра', 'ханты-мансийский автономный округ — югра хмао', 'geo:0,0?q=Ханты-Мансийский автономный округ — Югра', 'https://ru.wikipedia.org/wiki/Ханты-Мансийский_автономный_округ_—_Югра', NULL, '4,5,6,7,8,9', 'Свердловская область;Новосибирская область;Пермский край', '66;54;59');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('01', 'Республика Адыгея', 'республика адыгея', 'geo:0,0?q=Республика Адыгея', 'https://ru.wikipedia.org/wiki/Республика_Адыгея', NULL, '4,5,6,7,8,9', 'Краснодарский край;Республика Татарстан;Нижегородская область', '23;16;52');
INSERT INTO codes_rus_civil (code, region, search, location, wiki, options, level, fake, fake_code) VALUES ('52', 'Нижегородская область', 'нижегородская область', 'geo:0,0?q=Нижегородская область', 'https://ru.wikipedia.org/wiki/Нижегородская_область', NULL, '4,5,6,7,8,9', 'Республика Татарстан;Тверская область;Калужская область', '16;69;40');

-- Russia, military plates (black). Sample rows from memory: verify before release.
CREATE TABLE codes_rus_military (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_rus_military (code, region, search, location, wiki, options) VALUES ('43', 'Ленинградский военный округ', 'ленинградский военный округ', '', '', NULL);
INSERT INTO codes_rus_military (code, region, search, location, wiki, options) VALUES ('45', 'Военно-морской флот', 'военно-морской флот', '', '', NULL);
INSERT INTO codes_rus_military (code, region, search, location, wiki, options) VALUES ('50', 'Московский военный округ', 'московский военный округ', '', '', NULL);

-- Russia, diplomatic plates: 3-digit code of the mission's country.
CREATE TABLE codes_rus_diplomatic (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_rus_diplomatic (code, region, search, location, wiki, options) VALUES ('001', 'Великобритания', 'великобритания', '', 'https://ru.wikipedia.org/wiki/Великобритания', NULL);
INSERT INTO codes_rus_diplomatic (code, region, search, location, wiki, options) VALUES ('002', 'Германия', 'германия', '', 'https://ru.wikipedia.org/wiki/Германия', NULL);
INSERT INTO codes_rus_diplomatic (code, region, search, location, wiki, options) VALUES ('003', 'Канада', 'канада', '', 'https://ru.wikipedia.org/wiki/Канада', NULL);
INSERT INTO codes_rus_diplomatic (code, region, search, location, wiki, options) VALUES ('004', 'США', 'сша', '', 'https://ru.wikipedia.org/wiki/США', NULL);
INSERT INTO codes_rus_diplomatic (code, region, search, location, wiki, options) VALUES ('005', 'Япония', 'япония', '', 'https://ru.wikipedia.org/wiki/Япония', NULL);
INSERT INTO codes_rus_diplomatic (code, region, search, location, wiki, options) VALUES ('007', 'Франция', 'франция', '', 'https://ru.wikipedia.org/wiki/Франция', NULL);
INSERT INTO codes_rus_diplomatic (code, region, search, location, wiki, options) VALUES ('011', 'Италия', 'италия', '', 'https://ru.wikipedia.org/wiki/Италия', NULL);

-- Russia, police plates (blue): the region code as on civil plates.
CREATE TABLE codes_rus_police (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_rus_police (code, region, search, location, wiki, options) VALUES ('77', 'Москва', 'москва мск', 'geo:0,0?q=Москва', 'https://ru.wikipedia.org/wiki/Москва', NULL);
INSERT INTO codes_rus_police (code, region, search, location, wiki, options) VALUES ('97', 'Москва', 'москва мск', 'geo:0,0?q=Москва', 'https://ru.wikipedia.org/wiki/Москва', NULL);
INSERT INTO codes_rus_police (code, region, search, location, wiki, options) VALUES ('78', 'Санкт-Петербург', 'санкт-петербург спб питер', 'geo:0,0?q=Санкт-Петербург', 'https://ru.wikipedia.org/wiki/Санкт-Петербург', NULL);
INSERT INTO codes_rus_police (code, region, search, location, wiki, options) VALUES ('50', 'Московская область', 'московская область', 'geo:0,0?q=Московская область', 'https://ru.wikipedia.org/wiki/Московская_область', NULL);
INSERT INTO codes_rus_police (code, region, search, location, wiki, options) VALUES ('66', 'Свердловская область', 'свердловская область', 'geo:0,0?q=Свердловская область', 'https://ru.wikipedia.org/wiki/Свердловская_область', NULL);
INSERT INTO codes_rus_police (code, region, search, location, wiki, options) VALUES ('16', 'Республика Татарстан', 'республика татарстан', 'geo:0,0?q=Республика Татарстан', 'https://ru.wikipedia.org/wiki/Республика_Татарстан', NULL);

-- Ukraine, civil plates since 2004: two-letter region prefix (stored in Latin letters).
CREATE TABLE codes_ua_civil (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_ua_civil (code, region, search, location, wiki, options) VALUES ('AA', 'Киев', 'киев', 'geo:0,0?q=Киев', 'https://ru.wikipedia.org/wiki/Киев', NULL);
INSERT INTO codes_ua_civil (code, region, search, location, wiki, options) VALUES ('KA', 'Киев', 'киев', 'geo:0,0?q=Киев', 'https://ru.wikipedia.org/wiki/Киев', NULL);
INSERT INTO codes_ua_civil (code, region, search, location, wiki, options) VALUES ('AX', 'Харьковская область', 'харьковская область', 'geo:0,0?q=Харьковская область', 'https://ru.wikipedia.org/wiki/Харьковская_область', NULL);
INSERT INTO codes_ua_civil (code, region, search, location, wiki, options) VALUES ('KX', 'Харьковская область', 'харьковская область', 'geo:0,0?q=Харьковская область', 'https://ru.wikipedia.org/wiki/Харьковская_область', NULL);
INSERT INTO codes_ua_civil (code, region, search, location, wiki, options) VALUES ('AI', 'Киевская область', 'киевская область', 'geo:0,0?q=Киевская область', 'https://ru.wikipedia.org/wiki/Киевская_область', NULL);
INSERT INTO codes_ua_civil (code, region, search, location, wiki, options) VALUES ('KI', 'Киевская область', 'киевская область', 'geo:0,0?q=Киевская область', 'https://ru.wikipedia.org/wiki/Киевская_область', NULL);
INSERT INTO codes_ua_civil (code, region, search, location, wiki, options) VALUES ('BC', 'Львовская область', 'львовская область', 'geo:0,0?q=Львовская область', 'https://ru.wikipedia.org/wiki/Львовская_область', NULL);
INSERT INTO codes_ua_civil (code, region, search, location, wiki, options) VALUES ('HC', 'Львовская область', 'львовская область', 'geo:0,0?q=Львовская область', 'https://ru.wikipedia.org/wiki/Львовская_область', NULL);
INSERT INTO codes_ua_civil (code, region, search, location, wiki, options) VALUES ('BH', 'Одесская область', 'одесская область', 'geo:0,0?q=Одесская область', 'https://ru.wikipedia.org/wiki/Одесская_область', NULL);
INSERT INTO codes_ua_civil (code, region, search, location, wiki, options) VALUES ('HH', 'Одесская область', 'одесская область', 'geo:0,0?q=Одесская область', 'https://ru.wikipedia.org/wiki/Одесская_область', NULL);
INSERT INTO codes_ua_civil (code, region, search, location, wiki, options) VALUES ('AE', 'Днепропетровская область', 'днепропетровская область', 'geo:0,0?q=Днепропетровская область', 'https://ru.wikipedia.org/wiki/Днепропетровская_область', NULL);
INSERT INTO codes_ua_civil (code, region, search, location, wiki, options) VALUES ('KE', 'Днепропетровская область', 'днепропетровская область', 'geo:0,0?q=Днепропетровская область', 'https://ru.wikipedia.org/wiki/Днепропетровская_область', NULL);

-- Ukraine, plates of 1995-2004: 2-digit region number. Numbering from memory: verify. Not read by the legacy DataBaseClass (UA_CIVIL_OLD maps to ua_police there).
CREATE TABLE codes_ua_civil_old (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_ua_civil_old (code, region, search, location, wiki, options) VALUES ('02', 'Винницкая область', 'винницкая область', 'geo:0,0?q=Винницкая область', 'https://ru.wikipedia.org/wiki/Винницкая_область', NULL);
INSERT INTO codes_ua_civil_old (code, region, search, location, wiki, options) VALUES ('04', 'Днепропетровская область', 'днепропетровская область', 'geo:0,0?q=Днепропетровская область', 'https://ru.wikipedia.org/wiki/Днепропетровская_область', NULL);
INSERT INTO codes_ua_civil_old (code, region, search, location, wiki, options) VALUES ('05', 'Донецкая область', 'донецкая область', 'geo:0,0?q=Донецкая область', 'https://ru.wikipedia.org/wiki/Донецкая_область', NULL);
INSERT INTO codes_ua_civil_old (code, region, search, location, wiki, options) VALUES ('08', 'Запорожская область', 'запорожская область', 'geo:0,0?q=Запорожская область', 'https://ru.wikipedia.org/wiki/Запорожская_область', NULL);
INSERT INTO codes_ua_civil_old (code, region, search, location, wiki, options) VALUES ('10', 'Киевская область', 'киевская область', 'geo:0,0?q=Киевская область', 'https://ru.wikipedia.org/wiki/Киевская_область', NULL);

-- Ukraine, police plates. Same sample rows as ua_civil_old (the legacy code reads this table for UA_CIVIL_OLD too). Verify before release.
CREATE TABLE codes_ua_police (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_ua_police (code, region, search, location, wiki, options) VALUES ('02', 'Винницкая область', 'винницкая область', 'geo:0,0?q=Винницкая область', 'https://ru.wikipedia.org/wiki/Винницкая_область', NULL);
INSERT INTO codes_ua_police (code, region, search, location, wiki, options) VALUES ('04', 'Днепропетровская область', 'днепропетровская область', 'geo:0,0?q=Днепропетровская область', 'https://ru.wikipedia.org/wiki/Днепропетровская_область', NULL);
INSERT INTO codes_ua_police (code, region, search, location, wiki, options) VALUES ('05', 'Донецкая область', 'донецкая область', 'geo:0,0?q=Донецкая область', 'https://ru.wikipedia.org/wiki/Донецкая_область', NULL);
INSERT INTO codes_ua_police (code, region, search, location, wiki, options) VALUES ('08', 'Запорожская область', 'запорожская область', 'geo:0,0?q=Запорожская область', 'https://ru.wikipedia.org/wiki/Запорожская_область', NULL);
INSERT INTO codes_ua_police (code, region, search, location, wiki, options) VALUES ('10', 'Киевская область', 'киевская область', 'geo:0,0?q=Киевская область', 'https://ru.wikipedia.org/wiki/Киевская_область', NULL);

-- Ukraine, diplomatic plates: 3-digit country code. SAMPLE ROWS, codes not verified.
CREATE TABLE codes_ua_diplomatic (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_ua_diplomatic (code, region, search, location, wiki, options) VALUES ('001', 'Великобритания', 'великобритания', '', 'https://ru.wikipedia.org/wiki/Великобритания', NULL);
INSERT INTO codes_ua_diplomatic (code, region, search, location, wiki, options) VALUES ('002', 'Германия', 'германия', '', 'https://ru.wikipedia.org/wiki/Германия', NULL);
INSERT INTO codes_ua_diplomatic (code, region, search, location, wiki, options) VALUES ('004', 'США', 'сша', '', 'https://ru.wikipedia.org/wiki/США', NULL);

-- Belarus, civil plates: 1 digit = region. code must be a digit 0..7: RegionCivilBy reads it with getInt(1) as an index into num_by0..7 (the legacy codes_db stores it as INTEGER).
CREATE TABLE codes_by_civil (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_by_civil (code, region, search, location, wiki, options) VALUES ('1', 'Брестская область', 'брестская область', 'geo:0,0?q=Брестская область', 'https://ru.wikipedia.org/wiki/Брестская_область', NULL);
INSERT INTO codes_by_civil (code, region, search, location, wiki, options) VALUES ('2', 'Витебская область', 'витебская область', 'geo:0,0?q=Витебская область', 'https://ru.wikipedia.org/wiki/Витебская_область', NULL);
INSERT INTO codes_by_civil (code, region, search, location, wiki, options) VALUES ('3', 'Гомельская область', 'гомельская область', 'geo:0,0?q=Гомельская область', 'https://ru.wikipedia.org/wiki/Гомельская_область', NULL);
INSERT INTO codes_by_civil (code, region, search, location, wiki, options) VALUES ('4', 'Гродненская область', 'гродненская область', 'geo:0,0?q=Гродненская область', 'https://ru.wikipedia.org/wiki/Гродненская_область', NULL);
INSERT INTO codes_by_civil (code, region, search, location, wiki, options) VALUES ('5', 'Минская область', 'минская область', 'geo:0,0?q=Минская область', 'https://ru.wikipedia.org/wiki/Минская_область', NULL);
INSERT INTO codes_by_civil (code, region, search, location, wiki, options) VALUES ('6', 'Могилёвская область', 'могилёвская область', 'geo:0,0?q=Могилёвская область', 'https://ru.wikipedia.org/wiki/Могилёвская_область', NULL);
INSERT INTO codes_by_civil (code, region, search, location, wiki, options) VALUES ('7', 'Минск', 'минск', 'geo:0,0?q=Минск', 'https://ru.wikipedia.org/wiki/Минск', NULL);

-- Belarus, diplomatic plates: 2-digit country code. SAMPLE ROWS, codes not verified.
CREATE TABLE codes_by_diplomatic (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_by_diplomatic (code, region, search, location, wiki, options) VALUES ('01', 'Великобритания', 'великобритания', '', 'https://ru.wikipedia.org/wiki/Великобритания', NULL);
INSERT INTO codes_by_diplomatic (code, region, search, location, wiki, options) VALUES ('02', 'Германия', 'германия', '', 'https://ru.wikipedia.org/wiki/Германия', NULL);
INSERT INTO codes_by_diplomatic (code, region, search, location, wiki, options) VALUES ('04', 'США', 'сша', '', 'https://ru.wikipedia.org/wiki/США', NULL);

-- Kazakhstan, plates before 2012: region letter.
CREATE TABLE codes_kz_civil (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_kz_civil (code, region, search, location, wiki, options) VALUES ('A', 'Алматы', 'алматы', 'geo:0,0?q=Алматы', 'https://ru.wikipedia.org/wiki/Алматы', NULL);
INSERT INTO codes_kz_civil (code, region, search, location, wiki, options) VALUES ('B', 'Алматинская область', 'алматинская область', 'geo:0,0?q=Алматинская область', 'https://ru.wikipedia.org/wiki/Алматинская_область', NULL);
INSERT INTO codes_kz_civil (code, region, search, location, wiki, options) VALUES ('C', 'Акмолинская область', 'акмолинская область', 'geo:0,0?q=Акмолинская область', 'https://ru.wikipedia.org/wiki/Акмолинская_область', NULL);
INSERT INTO codes_kz_civil (code, region, search, location, wiki, options) VALUES ('F', 'Восточно-Казахстанская область', 'восточно-казахстанская область', 'geo:0,0?q=Восточно-Казахстанская область', 'https://ru.wikipedia.org/wiki/Восточно-Казахстанская_область', NULL);
INSERT INTO codes_kz_civil (code, region, search, location, wiki, options) VALUES ('M', 'Карагандинская область', 'карагандинская область', 'geo:0,0?q=Карагандинская область', 'https://ru.wikipedia.org/wiki/Карагандинская_область', NULL);
INSERT INTO codes_kz_civil (code, region, search, location, wiki, options) VALUES ('S', 'Павлодарская область', 'павлодарская область', 'geo:0,0?q=Павлодарская область', 'https://ru.wikipedia.org/wiki/Павлодарская_область', NULL);
INSERT INTO codes_kz_civil (code, region, search, location, wiki, options) VALUES ('X', 'Южно-Казахстанская область', 'южно-казахстанская область', 'geo:0,0?q=Южно-Казахстанская область', 'https://ru.wikipedia.org/wiki/Южно-Казахстанская_область', NULL);
INSERT INTO codes_kz_civil (code, region, search, location, wiki, options) VALUES ('Z', 'Астана', 'астана', 'geo:0,0?q=Астана', 'https://ru.wikipedia.org/wiki/Астана', NULL);

-- Kazakhstan, plates since 2012: 2-digit region code.
CREATE TABLE codes_kz_civil_new (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_kz_civil_new (code, region, search, location, wiki, options) VALUES ('01', 'Астана', 'астана', 'geo:0,0?q=Астана', 'https://ru.wikipedia.org/wiki/Астана', NULL);
INSERT INTO codes_kz_civil_new (code, region, search, location, wiki, options) VALUES ('02', 'Алматы', 'алматы', 'geo:0,0?q=Алматы', 'https://ru.wikipedia.org/wiki/Алматы', NULL);
INSERT INTO codes_kz_civil_new (code, region, search, location, wiki, options) VALUES ('03', 'Акмолинская область', 'акмолинская область', 'geo:0,0?q=Акмолинская область', 'https://ru.wikipedia.org/wiki/Акмолинская_область', NULL);
INSERT INTO codes_kz_civil_new (code, region, search, location, wiki, options) VALUES ('05', 'Алматинская область', 'алматинская область', 'geo:0,0?q=Алматинская область', 'https://ru.wikipedia.org/wiki/Алматинская_область', NULL);
INSERT INTO codes_kz_civil_new (code, region, search, location, wiki, options) VALUES ('09', 'Карагандинская область', 'карагандинская область', 'geo:0,0?q=Карагандинская область', 'https://ru.wikipedia.org/wiki/Карагандинская_область', NULL);
INSERT INTO codes_kz_civil_new (code, region, search, location, wiki, options) VALUES ('14', 'Павлодарская область', 'павлодарская область', 'geo:0,0?q=Павлодарская область', 'https://ru.wikipedia.org/wiki/Павлодарская_область', NULL);
INSERT INTO codes_kz_civil_new (code, region, search, location, wiki, options) VALUES ('16', 'Восточно-Казахстанская область', 'восточно-казахстанская область', 'geo:0,0?q=Восточно-Казахстанская область', 'https://ru.wikipedia.org/wiki/Восточно-Казахстанская_область', NULL);
INSERT INTO codes_kz_civil_new (code, region, search, location, wiki, options) VALUES ('17', 'Шымкент', 'шымкент', 'geo:0,0?q=Шымкент', 'https://ru.wikipedia.org/wiki/Шымкент', NULL);

-- Kyrgyzstan, old plates: region letter (as listed in RegionFragmentKg / kirgiz/MainDataConteiner).
CREATE TABLE codes_kg_civil (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_kg_civil (code, region, search, location, wiki, options) VALUES ('A', 'Баткенская область', 'баткенская область', 'geo:0,0?q=Баткенская область', 'https://ru.wikipedia.org/wiki/Баткенская_область', NULL);
INSERT INTO codes_kg_civil (code, region, search, location, wiki, options) VALUES ('B', 'Бишкек', 'бишкек', 'geo:0,0?q=Бишкек', 'https://ru.wikipedia.org/wiki/Бишкек', NULL);
INSERT INTO codes_kg_civil (code, region, search, location, wiki, options) VALUES ('E', 'Бишкек', 'бишкек', 'geo:0,0?q=Бишкек', 'https://ru.wikipedia.org/wiki/Бишкек', NULL);
INSERT INTO codes_kg_civil (code, region, search, location, wiki, options) VALUES ('F', 'Бишкек', 'бишкек', 'geo:0,0?q=Бишкек', 'https://ru.wikipedia.org/wiki/Бишкек', NULL);
INSERT INTO codes_kg_civil (code, region, search, location, wiki, options) VALUES ('D', 'Джалал-Абадская область', 'джалал-абадская область', 'geo:0,0?q=Джалал-Абадская область', 'https://ru.wikipedia.org/wiki/Джалал-Абадская_область', NULL);
INSERT INTO codes_kg_civil (code, region, search, location, wiki, options) VALUES ('I', 'Иссык-Кульская область', 'иссык-кульская область', 'geo:0,0?q=Иссык-Кульская область', 'https://ru.wikipedia.org/wiki/Иссык-Кульская_область', NULL);
INSERT INTO codes_kg_civil (code, region, search, location, wiki, options) VALUES ('N', 'Нарынская область', 'нарынская область', 'geo:0,0?q=Нарынская область', 'https://ru.wikipedia.org/wiki/Нарынская_область', NULL);
INSERT INTO codes_kg_civil (code, region, search, location, wiki, options) VALUES ('O', 'Ош', 'ош', 'geo:0,0?q=Ош', 'https://ru.wikipedia.org/wiki/Ош', NULL);
INSERT INTO codes_kg_civil (code, region, search, location, wiki, options) VALUES ('Z', 'Ошская область', 'ошская область', 'geo:0,0?q=Ошская область', 'https://ru.wikipedia.org/wiki/Ошская_область', NULL);
INSERT INTO codes_kg_civil (code, region, search, location, wiki, options) VALUES ('T', 'Таласская область', 'таласская область', 'geo:0,0?q=Таласская область', 'https://ru.wikipedia.org/wiki/Таласская_область', NULL);
INSERT INTO codes_kg_civil (code, region, search, location, wiki, options) VALUES ('C', 'Чуйская область', 'чуйская область', 'geo:0,0?q=Чуйская область', 'https://ru.wikipedia.org/wiki/Чуйская_область', NULL);
INSERT INTO codes_kg_civil (code, region, search, location, wiki, options) VALUES ('S', 'Чуйская область', 'чуйская область', 'geo:0,0?q=Чуйская область', 'https://ru.wikipedia.org/wiki/Чуйская_область', NULL);

-- Kyrgyzstan, plates since 2016: 2-digit region code.
CREATE TABLE codes_kg_civil_new (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_kg_civil_new (code, region, search, location, wiki, options) VALUES ('01', 'Бишкек', 'бишкек', 'geo:0,0?q=Бишкек', 'https://ru.wikipedia.org/wiki/Бишкек', NULL);
INSERT INTO codes_kg_civil_new (code, region, search, location, wiki, options) VALUES ('02', 'Ош', 'ош', 'geo:0,0?q=Ош', 'https://ru.wikipedia.org/wiki/Ош', NULL);
INSERT INTO codes_kg_civil_new (code, region, search, location, wiki, options) VALUES ('03', 'Баткенская область', 'баткенская область', 'geo:0,0?q=Баткенская область', 'https://ru.wikipedia.org/wiki/Баткенская_область', NULL);
INSERT INTO codes_kg_civil_new (code, region, search, location, wiki, options) VALUES ('04', 'Джалал-Абадская область', 'джалал-абадская область', 'geo:0,0?q=Джалал-Абадская область', 'https://ru.wikipedia.org/wiki/Джалал-Абадская_область', NULL);
INSERT INTO codes_kg_civil_new (code, region, search, location, wiki, options) VALUES ('05', 'Нарынская область', 'нарынская область', 'geo:0,0?q=Нарынская область', 'https://ru.wikipedia.org/wiki/Нарынская_область', NULL);
INSERT INTO codes_kg_civil_new (code, region, search, location, wiki, options) VALUES ('06', 'Ошская область', 'ошская область', 'geo:0,0?q=Ошская область', 'https://ru.wikipedia.org/wiki/Ошская_область', NULL);
INSERT INTO codes_kg_civil_new (code, region, search, location, wiki, options) VALUES ('07', 'Таласская область', 'таласская область', 'geo:0,0?q=Таласская область', 'https://ru.wikipedia.org/wiki/Таласская_область', NULL);
INSERT INTO codes_kg_civil_new (code, region, search, location, wiki, options) VALUES ('08', 'Чуйская область', 'чуйская область', 'geo:0,0?q=Чуйская область', 'https://ru.wikipedia.org/wiki/Чуйская_область', NULL);
INSERT INTO codes_kg_civil_new (code, region, search, location, wiki, options) VALUES ('09', 'Иссык-Кульская область', 'иссык-кульская область', 'geo:0,0?q=Иссык-Кульская область', 'https://ru.wikipedia.org/wiki/Иссык-Кульская_область', NULL);

-- Uzbekistan, civil plates: 2-digit region code.
CREATE TABLE codes_uz_civil (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_uz_civil (code, region, search, location, wiki, options) VALUES ('01', 'Ташкент', 'ташкент', 'geo:0,0?q=Ташкент', 'https://ru.wikipedia.org/wiki/Ташкент', NULL);
INSERT INTO codes_uz_civil (code, region, search, location, wiki, options) VALUES ('10', 'Ташкентская область', 'ташкентская область', 'geo:0,0?q=Ташкентская область', 'https://ru.wikipedia.org/wiki/Ташкентская_область', NULL);
INSERT INTO codes_uz_civil (code, region, search, location, wiki, options) VALUES ('30', 'Самаркандская область', 'самаркандская область', 'geo:0,0?q=Самаркандская область', 'https://ru.wikipedia.org/wiki/Самаркандская_область', NULL);
INSERT INTO codes_uz_civil (code, region, search, location, wiki, options) VALUES ('40', 'Ферганская область', 'ферганская область', 'geo:0,0?q=Ферганская область', 'https://ru.wikipedia.org/wiki/Ферганская_область', NULL);
INSERT INTO codes_uz_civil (code, region, search, location, wiki, options) VALUES ('60', 'Андижанская область', 'андижанская область', 'geo:0,0?q=Андижанская область', 'https://ru.wikipedia.org/wiki/Андижанская_область', NULL);
INSERT INTO codes_uz_civil (code, region, search, location, wiki, options) VALUES ('80', 'Бухарская область', 'бухарская область', 'geo:0,0?q=Бухарская область', 'https://ru.wikipedia.org/wiki/Бухарская_область', NULL);
INSERT INTO codes_uz_civil (code, region, search, location, wiki, options) VALUES ('95', 'Республика Каракалпакстан', 'республика каракалпакстан', 'geo:0,0?q=Республика Каракалпакстан', 'https://ru.wikipedia.org/wiki/Республика_Каракалпакстан', NULL);

-- Uzbekistan, new civil plates: same 2-digit region codes as uz_civil.
CREATE TABLE codes_uz_civil_new (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_uz_civil_new (code, region, search, location, wiki, options) VALUES ('01', 'Ташкент', 'ташкент', 'geo:0,0?q=Ташкент', 'https://ru.wikipedia.org/wiki/Ташкент', NULL);
INSERT INTO codes_uz_civil_new (code, region, search, location, wiki, options) VALUES ('10', 'Ташкентская область', 'ташкентская область', 'geo:0,0?q=Ташкентская область', 'https://ru.wikipedia.org/wiki/Ташкентская_область', NULL);
INSERT INTO codes_uz_civil_new (code, region, search, location, wiki, options) VALUES ('30', 'Самаркандская область', 'самаркандская область', 'geo:0,0?q=Самаркандская область', 'https://ru.wikipedia.org/wiki/Самаркандская_область', NULL);
INSERT INTO codes_uz_civil_new (code, region, search, location, wiki, options) VALUES ('40', 'Ферганская область', 'ферганская область', 'geo:0,0?q=Ферганская область', 'https://ru.wikipedia.org/wiki/Ферганская_область', NULL);
INSERT INTO codes_uz_civil_new (code, region, search, location, wiki, options) VALUES ('60', 'Андижанская область', 'андижанская область', 'geo:0,0?q=Андижанская область', 'https://ru.wikipedia.org/wiki/Андижанская_область', NULL);
INSERT INTO codes_uz_civil_new (code, region, search, location, wiki, options) VALUES ('80', 'Бухарская область', 'бухарская область', 'geo:0,0?q=Бухарская область', 'https://ru.wikipedia.org/wiki/Бухарская_область', NULL);
INSERT INTO codes_uz_civil_new (code, region, search, location, wiki, options) VALUES ('95', 'Республика Каракалпакстан', 'республика каракалпакстан', 'geo:0,0?q=Республика Каракалпакстан', 'https://ru.wikipedia.org/wiki/Республика_Каракалпакстан', NULL);

-- Armenia: 2-digit region code (rows taken from RegionFragmentAm's list).
CREATE TABLE codes_am (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_am (code, region, search, location, wiki, options) VALUES ('61', 'Ереван', 'ереван', 'geo:0,0?q=Ереван', 'https://ru.wikipedia.org/wiki/Ереван', NULL);
INSERT INTO codes_am (code, region, search, location, wiki, options) VALUES ('62', 'Ереван', 'ереван', 'geo:0,0?q=Ереван', 'https://ru.wikipedia.org/wiki/Ереван', NULL);
INSERT INTO codes_am (code, region, search, location, wiki, options) VALUES ('12', 'Армавирская область', 'армавирская область', 'geo:0,0?q=Армавирская область', 'https://ru.wikipedia.org/wiki/Армавирская_область', NULL);
INSERT INTO codes_am (code, region, search, location, wiki, options) VALUES ('27', 'Армавирская область', 'армавирская область', 'geo:0,0?q=Армавирская область', 'https://ru.wikipedia.org/wiki/Армавирская_область', NULL);
INSERT INTO codes_am (code, region, search, location, wiki, options) VALUES ('14', 'Ширакская область', 'ширакская область', 'geo:0,0?q=Ширакская область', 'https://ru.wikipedia.org/wiki/Ширакская_область', NULL);
INSERT INTO codes_am (code, region, search, location, wiki, options) VALUES ('45', 'Ширакская область', 'ширакская область', 'geo:0,0?q=Ширакская область', 'https://ru.wikipedia.org/wiki/Ширакская_область', NULL);
INSERT INTO codes_am (code, region, search, location, wiki, options) VALUES ('25', 'Араратская область', 'араратская область', 'geo:0,0?q=Араратская область', 'https://ru.wikipedia.org/wiki/Араратская_область', NULL);
INSERT INTO codes_am (code, region, search, location, wiki, options) VALUES ('36', 'Лорийская область', 'лорийская область', 'geo:0,0?q=Лорийская область', 'https://ru.wikipedia.org/wiki/Лорийская_область', NULL);
INSERT INTO codes_am (code, region, search, location, wiki, options) VALUES ('51', 'Сюникская область', 'сюникская область', 'geo:0,0?q=Сюникская область', 'https://ru.wikipedia.org/wiki/Сюникская_область', NULL);
INSERT INTO codes_am (code, region, search, location, wiki, options) VALUES ('57', 'Тавушская область', 'тавушская область', 'geo:0,0?q=Тавушская область', 'https://ru.wikipedia.org/wiki/Тавушская_область', NULL);

-- Azerbaijan: 2-digit region code.
CREATE TABLE codes_az (_id INTEGER PRIMARY KEY, code TEXT NOT NULL, region TEXT NOT NULL, search TEXT NOT NULL, location TEXT NOT NULL DEFAULT '', wiki TEXT NOT NULL DEFAULT '', options TEXT);
INSERT INTO codes_az (code, region, search, location, wiki, options) VALUES ('10', 'Баку', 'баку', 'geo:0,0?q=Баку', 'https://ru.wikipedia.org/wiki/Баку', NULL);
INSERT INTO codes_az (code, region, search, location, wiki, options) VALUES ('77', 'Баку', 'баку', 'geo:0,0?q=Баку', 'https://ru.wikipedia.org/wiki/Баку', NULL);
INSERT INTO codes_az (code, region, search, location, wiki, options) VALUES ('90', 'Баку', 'баку', 'geo:0,0?q=Баку', 'https://ru.wikipedia.org/wiki/Баку', NULL);
INSERT INTO codes_az (code, region, search, location, wiki, options) VALUES ('99', 'Баку', 'баку', 'geo:0,0?q=Баку', 'https://ru.wikipedia.org/wiki/Баку', NULL);
INSERT INTO codes_az (code, region, search, location, wiki, options) VALUES ('20', 'Гянджа', 'гянджа', 'geo:0,0?q=Гянджа', 'https://ru.wikipedia.org/wiki/Гянджа', NULL);
INSERT INTO codes_az (code, region, search, location, wiki, options) VALUES ('50', 'Сумгаит', 'сумгаит', 'geo:0,0?q=Сумгаит', 'https://ru.wikipedia.org/wiki/Сумгаит', NULL);
