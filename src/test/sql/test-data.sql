-- Rows the first commit's database tests read (TestGOIUtility, TestPCSelector, TestCity,
-- TestSubNetwork). .ci/run loads this file after scripts/hosts.sh; it can be loaded again.
REPLACE INTO tObjectInstant (nMoiId, nCityId, nGoiId) VALUES ('D3C7610AAE255CD0CD05AAF57C263C94', 0, 10002);
REPLACE INTO tObjectInstant (nMoiId, nCityId, nGoiId) VALUES ('29D9848487E754A4628D5256478454AA', 2, NULL);
REPLACE INTO tMoi2Sn (nMoiId, nSnId) VALUES ('000B524D6AA41807ACF5D40BEB34DC34', 50040);
REPLACE INTO tCity (City_id, City_Name) VALUES (1, '厦门'), (2, '宁波');
REPLACE INTO TSubnetWork (nSnId, cSnName, cSnEmsName, nSnType, nDevTypeId) VALUES (1, 'changsanjiao', 'ems', 0, 0);
