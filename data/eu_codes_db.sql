-- Source of src/main/assets/eu_codes_db. Rebuild with:  python3 data/build_db.py
--
-- One table per EU country that has a code list: the tables named by the CountryCode/MainListItem
-- entries flagged true in unnamed/CountryCodesLoader.kt and com/calsavo/MainDataConteiner.java.
-- The full table name (e.g. codes_d2) travels as the "table_name" extra.
-- Columns: _id, code (plate district code), name (Russian). code and name are UTF-8 BLOBs:
-- com/calsavo/DataBaseClass reads them with getBlob() and new String(bytes, "UTF-8"). (On Android,
-- getBlob() of a TEXT value returns the bytes plus a trailing NUL, so plain TEXT would not do.)
-- The rows are written as text for readability; the UPDATE after each table turns them into BLOBs.

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('ru_RU');

-- Austria
CREATE TABLE codes_a (_id INTEGER PRIMARY KEY, code BLOB NOT NULL, name BLOB NOT NULL);
INSERT INTO codes_a (code, name) VALUES ('W', 'Вена');
INSERT INTO codes_a (code, name) VALUES ('G', 'Грац');
INSERT INTO codes_a (code, name) VALUES ('L', 'Линц');
INSERT INTO codes_a (code, name) VALUES ('S', 'Зальцбург');
INSERT INTO codes_a (code, name) VALUES ('I', 'Инсбрук');
INSERT INTO codes_a (code, name) VALUES ('K', 'Клагенфурт');
INSERT INTO codes_a (code, name) VALUES ('VI', 'Филлах');
INSERT INTO codes_a (code, name) VALUES ('WN', 'Винер-Нойштадт');
INSERT INTO codes_a (code, name) VALUES ('BN', 'Баден');
UPDATE codes_a SET code = CAST(code AS BLOB), name = CAST(name AS BLOB);

-- Bulgaria
CREATE TABLE codes_bg (_id INTEGER PRIMARY KEY, code BLOB NOT NULL, name BLOB NOT NULL);
INSERT INTO codes_bg (code, name) VALUES ('A', 'Бургас');
INSERT INTO codes_bg (code, name) VALUES ('B', 'Варна');
INSERT INTO codes_bg (code, name) VALUES ('C', 'София');
INSERT INTO codes_bg (code, name) VALUES ('CA', 'София');
INSERT INTO codes_bg (code, name) VALUES ('CB', 'София');
INSERT INTO codes_bg (code, name) VALUES ('CO', 'Софийская область');
INSERT INTO codes_bg (code, name) VALUES ('PB', 'Пловдив');
INSERT INTO codes_bg (code, name) VALUES ('P', 'Русе');
INSERT INTO codes_bg (code, name) VALUES ('X', 'Хасково');
INSERT INTO codes_bg (code, name) VALUES ('Y', 'Ямбол');
INSERT INTO codes_bg (code, name) VALUES ('BT', 'Велико-Тырново');
UPDATE codes_bg SET code = CAST(code AS BLOB), name = CAST(name AS BLOB);

-- Czech Republic
CREATE TABLE codes_cz (_id INTEGER PRIMARY KEY, code BLOB NOT NULL, name BLOB NOT NULL);
INSERT INTO codes_cz (code, name) VALUES ('A', 'Прага');
INSERT INTO codes_cz (code, name) VALUES ('B', 'Южноморавский край');
INSERT INTO codes_cz (code, name) VALUES ('C', 'Южночешский край');
INSERT INTO codes_cz (code, name) VALUES ('E', 'Пардубицкий край');
INSERT INTO codes_cz (code, name) VALUES ('H', 'Краловеградецкий край');
INSERT INTO codes_cz (code, name) VALUES ('J', 'Край Высочина');
INSERT INTO codes_cz (code, name) VALUES ('K', 'Карловарский край');
INSERT INTO codes_cz (code, name) VALUES ('L', 'Либерецкий край');
INSERT INTO codes_cz (code, name) VALUES ('M', 'Оломоуцкий край');
INSERT INTO codes_cz (code, name) VALUES ('P', 'Пльзеньский край');
INSERT INTO codes_cz (code, name) VALUES ('S', 'Среднечешский край');
INSERT INTO codes_cz (code, name) VALUES ('T', 'Моравскосилезский край');
INSERT INTO codes_cz (code, name) VALUES ('U', 'Устецкий край');
INSERT INTO codes_cz (code, name) VALUES ('Z', 'Злинский край');
UPDATE codes_cz SET code = CAST(code AS BLOB), name = CAST(name AS BLOB);

-- Germany
CREATE TABLE codes_d2 (_id INTEGER PRIMARY KEY, code BLOB NOT NULL, name BLOB NOT NULL);
INSERT INTO codes_d2 (code, name) VALUES ('B', 'Берлин');
INSERT INTO codes_d2 (code, name) VALUES ('M', 'Мюнхен');
INSERT INTO codes_d2 (code, name) VALUES ('HH', 'Гамбург');
INSERT INTO codes_d2 (code, name) VALUES ('K', 'Кёльн');
INSERT INTO codes_d2 (code, name) VALUES ('F', 'Франкфурт-на-Майне');
INSERT INTO codes_d2 (code, name) VALUES ('S', 'Штутгарт');
INSERT INTO codes_d2 (code, name) VALUES ('D', 'Дюссельдорф');
INSERT INTO codes_d2 (code, name) VALUES ('DD', 'Дрезден');
INSERT INTO codes_d2 (code, name) VALUES ('L', 'Лейпциг');
INSERT INTO codes_d2 (code, name) VALUES ('HB', 'Бремен');
INSERT INTO codes_d2 (code, name) VALUES ('H', 'Ганновер');
UPDATE codes_d2 SET code = CAST(code AS BLOB), name = CAST(name AS BLOB);

-- France (department numbers)
CREATE TABLE codes_f (_id INTEGER PRIMARY KEY, code BLOB NOT NULL, name BLOB NOT NULL);
INSERT INTO codes_f (code, name) VALUES ('75', 'Париж');
INSERT INTO codes_f (code, name) VALUES ('13', 'Буш-дю-Рон (Марсель)');
INSERT INTO codes_f (code, name) VALUES ('69', 'Рона (Лион)');
INSERT INTO codes_f (code, name) VALUES ('33', 'Жиронда (Бордо)');
INSERT INTO codes_f (code, name) VALUES ('06', 'Приморские Альпы (Ницца)');
INSERT INTO codes_f (code, name) VALUES ('59', 'Нор (Лилль)');
INSERT INTO codes_f (code, name) VALUES ('67', 'Нижний Рейн (Страсбург)');
INSERT INTO codes_f (code, name) VALUES ('31', 'Верхняя Гаронна (Тулуза)');
UPDATE codes_f SET code = CAST(code AS BLOB), name = CAST(name AS BLOB);

-- United Kingdom (first letter of the area code)
CREATE TABLE codes_gb (_id INTEGER PRIMARY KEY, code BLOB NOT NULL, name BLOB NOT NULL);
INSERT INTO codes_gb (code, name) VALUES ('L', 'Лондон');
INSERT INTO codes_gb (code, name) VALUES ('M', 'Манчестер и Мерсисайд');
INSERT INTO codes_gb (code, name) VALUES ('B', 'Бирмингем');
INSERT INTO codes_gb (code, name) VALUES ('S', 'Шотландия');
INSERT INTO codes_gb (code, name) VALUES ('C', 'Уэльс');
INSERT INTO codes_gb (code, name) VALUES ('Y', 'Йоркшир');
INSERT INTO codes_gb (code, name) VALUES ('N', 'Северная Англия');
UPDATE codes_gb SET code = CAST(code AS BLOB), name = CAST(name AS BLOB);

-- Italy (province codes)
CREATE TABLE codes_i (_id INTEGER PRIMARY KEY, code BLOB NOT NULL, name BLOB NOT NULL);
INSERT INTO codes_i (code, name) VALUES ('RM', 'Рим');
INSERT INTO codes_i (code, name) VALUES ('MI', 'Милан');
INSERT INTO codes_i (code, name) VALUES ('TO', 'Турин');
INSERT INTO codes_i (code, name) VALUES ('NA', 'Неаполь');
INSERT INTO codes_i (code, name) VALUES ('FI', 'Флоренция');
INSERT INTO codes_i (code, name) VALUES ('VE', 'Венеция');
INSERT INTO codes_i (code, name) VALUES ('BO', 'Болонья');
INSERT INTO codes_i (code, name) VALUES ('GE', 'Генуя');
INSERT INTO codes_i (code, name) VALUES ('PA', 'Палермо');
UPDATE codes_i SET code = CAST(code AS BLOB), name = CAST(name AS BLOB);

-- Poland
CREATE TABLE codes_pl (_id INTEGER PRIMARY KEY, code BLOB NOT NULL, name BLOB NOT NULL);
INSERT INTO codes_pl (code, name) VALUES ('WA', 'Варшава');
INSERT INTO codes_pl (code, name) VALUES ('KR', 'Краков');
INSERT INTO codes_pl (code, name) VALUES ('PO', 'Познань');
INSERT INTO codes_pl (code, name) VALUES ('GD', 'Гданьск');
INSERT INTO codes_pl (code, name) VALUES ('DW', 'Вроцлав');
INSERT INTO codes_pl (code, name) VALUES ('EL', 'Лодзь');
INSERT INTO codes_pl (code, name) VALUES ('LU', 'Люблин');
INSERT INTO codes_pl (code, name) VALUES ('SK', 'Катовице');
UPDATE codes_pl SET code = CAST(code AS BLOB), name = CAST(name AS BLOB);

-- Romania
CREATE TABLE codes_ro (_id INTEGER PRIMARY KEY, code BLOB NOT NULL, name BLOB NOT NULL);
INSERT INTO codes_ro (code, name) VALUES ('B', 'Бухарест');
INSERT INTO codes_ro (code, name) VALUES ('CJ', 'Клуж');
INSERT INTO codes_ro (code, name) VALUES ('TM', 'Тимиш');
INSERT INTO codes_ro (code, name) VALUES ('IS', 'Яссы');
INSERT INTO codes_ro (code, name) VALUES ('CT', 'Констанца');
INSERT INTO codes_ro (code, name) VALUES ('BV', 'Брашов');
UPDATE codes_ro SET code = CAST(code AS BLOB), name = CAST(name AS BLOB);

-- Slovakia
CREATE TABLE codes_sk (_id INTEGER PRIMARY KEY, code BLOB NOT NULL, name BLOB NOT NULL);
INSERT INTO codes_sk (code, name) VALUES ('BA', 'Братислава');
INSERT INTO codes_sk (code, name) VALUES ('KE', 'Кошице');
INSERT INTO codes_sk (code, name) VALUES ('ZA', 'Жилина');
INSERT INTO codes_sk (code, name) VALUES ('NR', 'Нитра');
INSERT INTO codes_sk (code, name) VALUES ('PO', 'Прешов');
INSERT INTO codes_sk (code, name) VALUES ('BB', 'Банска-Бистрица');
INSERT INTO codes_sk (code, name) VALUES ('TT', 'Трнава');
INSERT INTO codes_sk (code, name) VALUES ('TN', 'Тренчин');
UPDATE codes_sk SET code = CAST(code AS BLOB), name = CAST(name AS BLOB);

-- Slovenia
CREATE TABLE codes_slo (_id INTEGER PRIMARY KEY, code BLOB NOT NULL, name BLOB NOT NULL);
INSERT INTO codes_slo (code, name) VALUES ('LJ', 'Любляна');
INSERT INTO codes_slo (code, name) VALUES ('MB', 'Марибор');
INSERT INTO codes_slo (code, name) VALUES ('KR', 'Крань');
INSERT INTO codes_slo (code, name) VALUES ('CE', 'Целе');
INSERT INTO codes_slo (code, name) VALUES ('KP', 'Копер');
INSERT INTO codes_slo (code, name) VALUES ('NM', 'Ново-Место');
INSERT INTO codes_slo (code, name) VALUES ('GO', 'Нова-Горица');
INSERT INTO codes_slo (code, name) VALUES ('MS', 'Мурска-Собота');
UPDATE codes_slo SET code = CAST(code AS BLOB), name = CAST(name AS BLOB);
